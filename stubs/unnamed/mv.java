/*
 * Stand-in for kotlin.coroutines.CoroutineContext under the invented (R8) name the callers use as a
 * type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface mv extends CoroutineContext {
    /**
     * Also under this name: Compose's Modifier.clickable$default(modifier, enabled, label, onClick,
     * mask); mask bit 1 leaves enabled at its default (true).
     */
    static a71 t(a71 m, boolean enabled, Object onClickLabel, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return a71.with(m, p -> p.onClick = on && onClick != null ? () -> ComposeCalls.call(onClick) : null);
    }
}
