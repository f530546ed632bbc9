/*
 * Stands in for Jetpack Compose's Modifier.clickable$default under the invented name
 * SpeakerSettingsContent calls; hands on to UiFunctions.clickable.
 */
package unnamed;

public final class Clickables {
    private Clickables() {
    }

    public static UiModifier clickable(UiModifier m, boolean enabled, String onClickLabel, Callback0 onClick,
            int mask) {
        return UiFunctions.clickable(m, enabled, onClickLabel, onClick, mask);
    }
}
