/*
 * The start (kind 0) or end (kind 1) time label of the night schedule (SoundSettingsScreen mode 0):
 * opens a time picker at the current time and saves the picked one in minutes after midnight.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;

import kotlin.Unit;

public final class ScheduleEdit implements ActionCallback {
    public final MutableState settings;
    public final Context context;
    public final byte kind;

    public ScheduleEdit(MutableState settings, Context context, byte kind) {
        this.settings = settings;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object run() {
        NightSchedule shown = (NightSchedule) settings.getValue();
        int minutes = kind == 0 ? shown.start : shown.end;
        new TimePickerDialog(context, (view, hour, minute) -> {
            int picked = hour * 60 + minute;
            NightModeSettings.updateSettings(current -> {
                NightSchedule s = (NightSchedule) current;
                return kind == 0
                        ? s.copy(s.enabled, picked, s.end, s.days, s.nightMode, s.capOn, s.cap, s.profile)
                        : s.copy(s.enabled, s.start, picked, s.days, s.nightMode, s.capOn, s.cap, s.profile);
            });
        }, minutes / 60, minutes % 60, false).show();
        return Unit.INSTANCE;
    }
}
