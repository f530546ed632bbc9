/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented (R8) name the callers implement;
 * the app's classes name the method b, so invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface id0 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
