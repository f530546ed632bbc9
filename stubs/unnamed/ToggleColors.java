/*
 * Stands in for material3's SwitchDefaults.colors under the invented name SettingsContent calls:
 * checked thumb and track, checked border, unchecked thumb and track.
 */
package unnamed;

public final class ToggleColors {
    private ToggleColors() {
    }

    public static SwitchColorFactory colors(long checkedThumb, long checkedTrack, long uncheckedThumb,
            long uncheckedTrack, long uncheckedBorder, Object composer) {
        return SwitchColorFactory.colors(checkedThumb, checkedTrack, uncheckedBorder, uncheckedThumb, uncheckedTrack,
                0L, 0L, composer, 0);
    }

    /**
     * Also under this name: material3's CheckboxDefaults.colors(checked, unchecked, checkmark,
     * disabled checked, disabled unchecked, disabled indeterminate, ...) as PlaylistContent passes
     * them; the check views keep only the first two.
     */
    public static ToggleColorSet colors(long checked, long unchecked, long checkmark, long disabledChecked,
            long disabledUnchecked, long border, long disabledBorder, Object composer, int changed) {
        return new ToggleColorSet(checked, unchecked);
    }
}
