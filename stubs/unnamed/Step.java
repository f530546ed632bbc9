/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name the callers implement; the
 * app's classes name the method perform, so invoke hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Step extends Function1 {
    Object perform(Object argument);

    @Override
    default Object invoke(Object argument) {
        return perform(argument);
    }
}
