/*
 * The night schedule's switches and ceiling slider (SoundSettingsScreen mode 0): 10 schedule on or
 * off, 11 Night mode, 12 volume ceiling on or off, 13 the ceiling value (a slider's number). Each
 * saves through NightModeSettings.updateSettings, which also applies the schedule at once.
 */
package unnamed;

import kotlin.Unit;

public final class SettingToggle implements BooleanCallback {
    public final byte kind;

    public SettingToggle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        NightModeSettings.updateSettings(current -> {
            NightSchedule s = (NightSchedule) current;
            switch (kind) {
                case 10:
                    return s.copy((Boolean) value, s.start, s.end, s.days, s.nightMode, s.capOn, s.cap, s.profile);
                case 11:
                    return s.copy(s.enabled, s.start, s.end, s.days, (Boolean) value, s.capOn, s.cap, s.profile);
                case 12:
                    return s.copy(s.enabled, s.start, s.end, s.days, s.nightMode, (Boolean) value, s.cap, s.profile);
                case 13:
                    // A slider reports a float; the ceiling is whole percent.
                    return s.copy(s.enabled, s.start, s.end, s.days, s.nightMode, s.capOn,
                            Math.round(((Number) value).floatValue()), s.profile);
                default:
                    throw new IllegalStateException("SettingToggle kind " + kind);
            }
        });
        return Unit.INSTANCE;
    }
}
