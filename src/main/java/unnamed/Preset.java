/*
 * A sound preset as the per-input preset picker (ComposableBlock kind 2) lists it: its id (the
 * AudioPreset's name, what AudioPresetStore.tvSetting / phoneSetting hold) and the label shown.
 */
package unnamed;

public final class Preset {
    public final String id;
    public final String label;

    public Preset(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Preset && ((Preset) other).id.equals(id) && ((Preset) other).label.equals(label);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
