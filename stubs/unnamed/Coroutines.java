/*
 * Stand-in for kotlinx.coroutines' launch$default under the invented name SettingsActionTask
 * calls; hands on to wk1.k0 (BuildersKt.launch).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return wk1.k0(scope, context, block, mask);
    }

    /** Continuation.intercepted() (kotlin.coroutines.intrinsics), for ActionCoroutine. */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> intercept(Continuation2 continuation) {
        return (kotlin.coroutines.Continuation<Object>) kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Runs the request's motion on the target (ActionCoroutine's case 5); the target does the work. */
    public static Object runMotion(MotionTarget target, MotionRequest request, Continuation2 completion) {
        return target.runMotion(request, completion);
    }
}
