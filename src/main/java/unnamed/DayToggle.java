/*
 * A weekday chip of the night schedule (SoundSettingsScreen mode 0): turns that day (bit index of
 * the days mask, Monday = 0) on or off.
 */
package unnamed;

import kotlin.Unit;

public final class DayToggle implements ActionCallback {
    public final int index;

    public DayToggle(int index) {
        this.index = index;
    }

    @Override
    public Object run() {
        NightModeSettings.updateSettings(current -> {
            NightSchedule s = (NightSchedule) current;
            return s.copy(s.enabled, s.start, s.end, s.days ^ 1 << index, s.nightMode, s.capOn, s.cap, s.profile);
        });
        return Unit.INSTANCE;
    }
}
