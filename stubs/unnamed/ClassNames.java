/*
 * Stand-in for kotlin.jvm.internal.Reflection's lambda rendering under the invented name the
 * callers import; hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class ClassNames {
    private ClassNames() {
    }

    /** renderLambdaToString: the lambda's signature text, as SuspendLambda.toString shows it. */
    public static String describe(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
