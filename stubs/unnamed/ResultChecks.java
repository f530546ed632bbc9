/*
 * Stand-in for kotlin.ResultKt.throwOnFailure under the invented name the callers use: rethrows
 * the exception a resumed coroutine result holds.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Result.failure(exception) as the raw value a coroutine's invokeSuspend receives. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
