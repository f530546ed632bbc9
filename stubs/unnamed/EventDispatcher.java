/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name the callers implement and
 * pass (a one-argument callback, or a suspend function of no arguments taking its continuation).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface EventDispatcher extends Function1 {
    /** invoke under the name SliderBinder calls. */
    default Object dispatch(Object value) {
        return invoke(value);
    }
}
