/*
 * Stands in for Jetpack Compose's Modifier.clickable$default(enabled, onClickLabel, onClick, mask)
 * under the name SoundSettingsScreen calls; hands on to UiFunctions.
 */
package unnamed;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static UiModifier clickable(Modifier m, boolean enabled, String onClickLabel, ActionCallback onClick,
            int mask) {
        return UiFunctions.clickable((UiModifier) m, enabled, onClickLabel, onClick::invoke, mask);
    }
}
