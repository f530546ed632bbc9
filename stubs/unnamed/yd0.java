/*
 * Stand-in for kotlin.jvm.functions.Function2 under the invented (R8) name the callers implement
 * and call: f is invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface yd0 extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
