/*
 * Stands in for material3's Switch under the invented name SettingsContent calls; hands on to
 * ComposeKit.switchToggle.
 */
package unnamed;

public final class Toggles {
    private Toggles() {
    }

    public static void switchControl(boolean checked, Object onCheckedChange, UiModifier modifier, boolean unused,
            SwitchColorFactory colors, Object composer, int changed) {
        // R8 dropped the defaults mask: the call passes no modifier and the defaulted enabled (true).
        ComposeKit.switchToggle(checked, v -> ((kotlin.jvm.functions.Function1) onCheckedChange).invoke(v), modifier,
                true, colors, composer, changed, 0);
    }
}
