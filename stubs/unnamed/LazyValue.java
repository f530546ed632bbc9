/*
 * Stand-in for kotlin.Lazy under the invented name the callers use as a type; it holds a real Lazy
 * from kotlin-stdlib and hands every call on to it.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyValue implements Lazy {
    private final Lazy lazy;

    public LazyValue(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
