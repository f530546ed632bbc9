/*
 * Stand-in for kotlin.jvm.functions.Function3 under the invented (R8) name the callers implement;
 * the app's classes name the method e, so invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface zb0 extends Function3<Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
