/*
 * Kind 1: picks the preset applied automatically on an input (slot 0 TV, slot 1 phone, the order
 * AudioPresetStore saves them in) and saves the choice. The context is the picker's; the choice is
 * kept in AudioPresetStore's own preferences.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class PresetAction implements Action {
    public final byte kind;
    public final int slot;
    public final Context context;
    public final Preset preset;

    public PresetAction(byte kind, int slot, Context context, Preset preset) {
        this.kind = kind;
        this.slot = slot;
        this.context = context;
        this.preset = preset;
    }

    @Override
    public Object run() {
        if (kind != 1) {
            throw new IllegalStateException("PresetAction kind " + kind);
        }
        setSlot(slot, preset.id);
        return Unit.INSTANCE;
    }

    /** Sets one input's preset name (null for none) and saves the presets. */
    static void setSlot(int slot, String name) {
        (slot == 0 ? AudioPresetStore.tvSetting : AudioPresetStore.phoneSetting).setValue(name);
        AudioPresetStore.savePresets();
    }
}
