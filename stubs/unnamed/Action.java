/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name the callers implement; the
 * app's classes name the method run, so invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends id0 {
    Object run();

    /** id0's name for the call. */
    @Override
    default Object b() {
        return run();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
