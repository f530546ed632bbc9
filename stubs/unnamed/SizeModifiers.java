/*
 * Stands in for Jetpack Compose's size modifiers under the invented name the callers use; width(m,
 * fraction) is fillMaxWidth(fraction), as SetupStepContent calls it for its full-width buttons.
 */
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static ya1 width(Modifier m, float fraction) {
        UiModifier filled = Sizing.fillMaxWidth((UiModifier) m, fraction);
        return ya1.with(va1.a, p -> filled.applyTo(p));
    }

    // Modifier.height(dp), fillMaxWidth(fraction) and size(dp) as SoundSettingsScreen calls them.
    public static UiModifier height(Modifier m, float dp) {
        return Sizing.height((UiModifier) m, dp);
    }

    public static UiModifier fillMaxWidth(Modifier m, float fraction) {
        return Sizing.fillMaxWidth((UiModifier) m, fraction);
    }

    public static UiModifier square(Modifier m, float dp) {
        return Sizing.square((UiModifier) m, dp);
    }
}
