/*
 * Stands in for Jetpack Compose's Modifier.background(color, shape) under the invented name
 * SpeakerSettingsContent calls; hands on to UiExtensions.
 */
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(UiModifier m, long color, ShapeSpec shape) {
        return UiExtensions.background(m, color, shape);
    }
}
