/*
 * Stands in for Jetpack Compose's Modifier.border(width, color, shape) under the invented name
 * SpeakerSettingsContent calls; the stand-in views draw no borders (see ShapeSpec).
 */
package unnamed;

public final class Borders {
    private Borders() {
    }

    public static UiModifier border(UiModifier m, float widthDp, long color, Object shape) {
        return m;
    }
}
