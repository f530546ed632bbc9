/*
 * The "Sound profile" label of the night schedule (kind 22, SoundSettingsScreen mode 0): each tap
 * moves to the next option (null = "None", then the preset names) and saves it as the preset
 * applied at night.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class SelectHandler implements ActionCallback {
    public final List options;
    public final MutableState settings;
    public final byte kind;

    public SelectHandler(List options, MutableState settings, byte kind) {
        this.options = options;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object run() {
        String shown = ((NightSchedule) settings.getValue()).profile;
        Object next = options.get((options.indexOf(shown) + 1) % options.size());
        NightModeSettings.updateSettings(current -> {
            NightSchedule s = (NightSchedule) current;
            return s.copy(s.enabled, s.start, s.end, s.days, s.nightMode, s.capOn, s.cap, (String) next);
        });
        return Unit.INSTANCE;
    }
}
