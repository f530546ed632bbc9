/*
 * Stand-in for the invented name R8 gave to merged library helpers; here kotlinx.coroutines'
 * launch$default (BuildersKt.launch). Hands on to kotlinx-coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class CoroutineLauncherKt {
    /**
     * launch$default(scope, context, block, mask): mask bit 0 defaults the context to empty; the
     * start is always the default (R8 dropped that parameter).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /**
     * Also under this name: the app's tab row (labels, selected index, enabled, modifier, colours,
     * onSelect(index)), shown as a row of buttons; the selected one is drawn bold.
     */
    public static void tabRow(java.util.List labels, int selected, boolean enabled, UiModifier modifier,
            Object colors, Function1 onSelect, Object composer, int changed, int defaults) {
        ComposeUi.layout(composer, ComposeUi.ROW, modifier, () -> {
            for (int index = 0; index < labels.size(); index++) {
                int tab = index;
                UiLayoutNode button = ComposeUi.button(composer, null, String.valueOf(labels.get(index)), enabled,
                        () -> onSelect.invoke(tab));
                button.bold = index == selected;
            }
        });
    }
}
