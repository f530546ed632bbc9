/*
 * Stand-in for the invented name R8 gave to merged kotlinx/kotlin helpers: launch$default
 * (kotlinx.coroutines.BuildersKt) and Result's throwOnFailure (kotlin.ResultKt, also called
 * checkResult); each hands on to the served library. Also activity-compose's
 * rememberLauncherForActivityResult (rememberLauncher), merged under the same name.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Alignment {
    private Alignment() {
    }

    /**
     * launch$default(scope, context, block, mask): mask bit 0 defaults the context to empty; the
     * start is always the default (R8 dropped that parameter).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new LaunchedJob(BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block));
    }

    /** Rethrows the exception a resumed coroutine result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The same as throwOnFailure, under the other name the callers use. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Also under this name: rememberLauncherForActivityResult(contract, onResult). */
    public static LauncherHandle rememberLauncher(ActivityContract contract, Object onResult, Object composer,
            int changed) {
        ActivityLauncher launcher = LayoutKit.rememberLauncher(contract,
                result -> ((kotlin.jvm.functions.Function1) onResult).invoke(result), composer, changed);
        se0 c = (se0) composer;
        Object handle = c.rememberedValue();
        if (handle == EmptyMarker.INSTANCE || ((LauncherHandle) handle).launcher != launcher) {
            handle = new LauncherHandle(launcher);
            c.updateRememberedValue(handle);
        }
        return (LauncherHandle) handle;
    }
}
