/*
 * "Not tonight" (kind 3, SoundSettingsScreen mode 0, offered while quiet hours are on): the window
 * is not tested again until tonight's end time, so night mode is left at once and comes back the
 * next night. The time is also saved as "skipUntil", which SonosPlayer.init restores.
 */
package unnamed;

import java.util.Calendar;

import kotlin.Unit;

public final class NotTonightAction implements ActionCallback {
    public final byte kind;

    public NotTonightAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        NightSchedule s = (NightSchedule) NightModeSettings.settingsState.getValue();
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, s.end / 60);
        end.set(Calendar.MINUTE, s.end % 60);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        // The end still ahead of now: today's, or tomorrow's once today's has passed.
        if (end.getTimeInMillis() <= System.currentTimeMillis()) {
            end.add(Calendar.DAY_OF_MONTH, 1);
        }
        NightModeSettings.nextCheckMillis = end.getTimeInMillis();
        if (NightModeSettings.preferences != null) {
            NightModeSettings.preferences.edit().putLong("skipUntil", NightModeSettings.nextCheckMillis).apply();
        }
        NightModeSettings.applyScheduledNightMode();
        return Unit.INSTANCE;
    }
}
