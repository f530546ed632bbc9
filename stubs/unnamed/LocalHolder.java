/*
 * Stands in for Jetpack Compose's ValueHolder of a composition local: a provided value, or a
 * local's default computed when read.
 */
package unnamed;

import java.util.function.Supplier;

public final class LocalHolder {
    final Object value;
    final Supplier<Object> compute;

    public LocalHolder(Object value) {
        this.value = value;
        this.compute = null;
    }

    LocalHolder(Supplier<Object> compute) {
        this.value = null;
        this.compute = compute;
    }

    public Object read(LocalValueMap map) {
        return compute != null ? compute.get() : value;
    }
}
