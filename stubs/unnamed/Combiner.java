/*
 * Stand-in for kotlin.jvm.functions.Function2 under the invented name the callers implement. Some
 * of the app's classes name the method apply, others invoke: each default hands on to the other, so
 * an implementer overrides one of the two.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Combiner extends Function2 {
    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
