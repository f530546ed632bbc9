/*
 * The presets the per-input preset picker offers: ALL is a live view of AudioPresetStore.presets
 * (saved and added presets alike), one Preset per AudioPreset, in list order.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class Presets {
    public static final List ALL = new AbstractList() {
        @Override
        public Object get(int index) {
            AudioPreset preset = (AudioPreset) current().get(index);
            return new Preset(preset.name, preset.name);
        }

        @Override
        public int size() {
            return current().size();
        }
    };

    private Presets() {
    }

    static List current() {
        return (List) AudioPresetStore.presets.getValue();
    }
}
