/*
 * Restart block of the main screen's argument-free composables; the kind picks which: 1, 2, 3, 9
 * HomeScreen, 4, 5 PermissionPrompt, 6, 7 ZoneGroupCard, 8 PhoneAppsCard, 10 PhonePlaybackButton.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the changed flags captured at a composable's first run, plus a kind. Each time the runtime
 * calls the Function2 form, the typed invoke picks one argument-free composable by kind and calls
 * it, so one class serves several restart scopes.
 */
public final class ScreenRestarter implements Function2<Object, Object, Object> {
    public final int changed;
    public final byte kind;

    public ScreenRestarter(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        int forced = changed | 1;
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 9:
                PlayerUiHelpers.HomeScreen(forced, composer);
                break;
            case 4:
            case 5:
                PlayerUiHelpers.PermissionPrompt(forced, composer);
                break;
            case 6:
            case 7:
                PlayerUiHelpers.ZoneGroupCard(forced, composer);
                break;
            case 8:
                PlayerUiHelpers.PhoneAppsCard(forced, composer);
                break;
            case 10:
                PlayerUiHelpers.PhonePlaybackButton(forced, composer);
                break;
            default:
                // Kind 0, 11 or any other unlisted value throws instead of skipping the
                // recomposition.
                throw new IllegalStateException("ScreenRestarter kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument arrives boxed; it is unboxed and passed on, but the typed invoke
        // never reads it.
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
