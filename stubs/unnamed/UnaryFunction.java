/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name the callers implement; some
 * override invoke, others apply, so each default hands on to the other (override one of the two).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
