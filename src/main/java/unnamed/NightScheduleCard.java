/*
 * The night schedule's card at the end of the EQ screen (PlayerUiHelpers.EqualizerScreen): the
 * section card around SoundSettingsScreen mode 0, on NightModeSettings' schedule and whether quiet
 * hours are on now, with the EQ presets as the sound profiles. nightModeEnabled: the room has
 * Night mode (a home-theater room), so the schedule may turn it on.
 */
package unnamed;

import android.content.Context;

public final class NightScheduleCard {
    private NightScheduleCard() {
    }

    public static void show(boolean nightModeEnabled, UiComposer composer) {
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        StateValue quietNow = UiFunctions.collectAsState(NightModeSettings.activeState, composer);
        StateValue schedule = UiFunctions.collectAsState(NightModeSettings.settingsState, composer);
        StateValue presets = UiFunctions.collectAsState(AudioPresetStore.presets, composer);
        Widgets.sectionCard(null, ComposeLambdas.composableLambda(-1718402316,
                new SoundSettingsScreen(nightModeEnabled, quietNow, schedule, context, colors, presets), composer),
                composer, 48, 1);
    }
}
