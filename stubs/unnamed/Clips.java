/*
 * Stands in for Jetpack Compose's Modifier.clip under the invented name SpeakerSettingsContent
 * calls; the stand-in views are not clipped.
 */
package unnamed;

public final class Clips {
    private Clips() {
    }

    public static UiModifier clip(UiModifier m, Object shape) {
        return UiBits.clip(m, shape);
    }
}
