/*
 * Stand-in for kotlin.jvm.functions.Function2 (a suspend block's (scope, continuation) entry point)
 * under the invented (R8) name LaunchedEffect is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface yb0 extends Function2<Object, Object, Object> {

    /** The app's name for invoke when called as composable content (composer, changed). */
    default Object g(Object composer, int changed) {
        return invoke(composer, changed);
    }
}
