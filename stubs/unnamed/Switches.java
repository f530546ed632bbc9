/*
 * Stands in for material3's Switch under the invented name SpeakerSettingsContent calls; hands on
 * to Toggles.switchControl.
 */
package unnamed;

public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Object onCheckedChange, UiModifier modifier, boolean unused,
            SwitchColorFactory colors, Object composer, int changed) {
        Toggles.switchControl(checked, onCheckedChange, modifier, unused, colors, composer, changed);
    }
}
