/*
 * The message SonosPlayer.showMessage posts (SonosPlayer.notification, e.g. "Sound set to Film for
 * the TV" after an input switch), shown at the top of the main screen's box (HomeContent) until it
 * times out, with its action button ("Undo"). A tap does what ValueProvider case 12 does: clears
 * the message first, so an action that posts a new one keeps it, then runs the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageBar {
    private MessageBar() {
    }

    public static void show(UiComposer composer) {
        Notification2 shown = (Notification2) UiFunctions.collectAsState(SonosPlayer.notification, composer).getValue();
        if (shown == null) {
            composer.startReplaceGroup(-1482700311);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(-1482700312);
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        ComposeUi.layout(composer, ComposeUi.ROW, Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), () -> {
            Widgets.titleText(shown.message, 14, colors.primary, new WeightModifier(1.0F, true), composer, 0, 0);
            Function0<Unit> action = shown.action;
            if (action != null) {
                Action onClick = () -> {
                    SonosPlayer.notification.setValue(null);
                    action.invoke();
                    return Unit.INSTANCE;
                };
                UiComponents.chip(shown.actionLabel, onClick, null, false, false, composer, 0, 20);
            }
        });
        composer.endGroup(false);
    }
}
