/*
 * Stands in for material3's SwitchDefaults.colors under the invented name SpeakerSettingsContent
 * calls (the same five colours as ToggleColors).
 */
package unnamed;

public final class SwitchStyles {
    private SwitchStyles() {
    }

    public static SwitchColorFactory colors(long checkedThumb, long checkedTrack, long uncheckedThumb,
            long uncheckedTrack, long uncheckedBorder, Object composer) {
        return ToggleColors.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder,
                composer);
    }
}
