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

    /** Also under this name: Modifier.background(color, shape) (the shape is not drawn), as wk1.R. */
    public static ya1 R(ya1 m, long color, Object shape) {
        return wk1.R(m, color, shape);
    }

    /**
     * Also under this name: the app's room volume row (room name, volume in range, a mute toggle
     * and the volume slider): the name with a mute button, then the slider.
     */
    public static void volumeRow(String name, int volume, yn0 range, boolean enabled, boolean muted, id0 onToggle,
            kd0 onVolumeChange, se0 composer, int changed, int defaults) {
        ComposeUi.layout(composer, ComposeUi.COLUMN, k62.b(va1.a, 1.0F), () -> {
            ComposeUi.layout(composer, ComposeUi.ROW, k62.b(va1.a, 1.0F), () -> {
                ComposeUi.text(composer, ey1.a(), name, null, 15f, false, 1);
                UiComponents.chip(muted ? "Unmute" : "Mute", onToggle, null, muted, muted, composer, 0, 0);
            });
            // steps, ticks and the finished callback left to the slider's defaults (mask 0x70)
            UiComponents.slider(volume, range, onVolumeChange, k62.b(va1.a, 1.0F), 0, false, null, composer, 0, 0x70);
        });
    }
}
