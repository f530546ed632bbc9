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

    /** Also under this name: Modifier.padding$default(horizontal, vertical, mask); mask bits 0 and 1 default them to 0. */
    public static ColorRef padding(Modifier m, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0F : horizontal;
        float v = (mask & 2) != 0 ? 0.0F : vertical;
        return ColorRef.of(UiModifier.with((UiModifier) m, p -> {
            p.paddingLeft += h;
            p.paddingRight += h;
            p.paddingTop += v;
            p.paddingBottom += v;
        }));
    }

    /**
     * Also under this name: material3's DropdownMenuItem(text, onClick, modifier, leadingIcon,
     * trailingIcon, enabled, ...): a clickable row showing the text content.
     */
    public static void menuItem(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled,
            Object colors, Object padding, Object composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) onClick;
        UiLayoutNode row = ComposeUi.startNode(composer, ComposeUi.ROW,
                UiModifier.with((UiModifier) modifier, p -> p.onClick = click::invoke));
        row.policy = new ComposeUi.LayoutPolicy(ComposeUi.ROW, 0f);
        ComposeCalls.content(text, composer, 0);
        ComposeUi.endNode(composer);
    }
}
