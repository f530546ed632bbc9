/*
 * Stands in for material3's CheckboxColors under the invented name PlaylistContent declares
 * (ToggleColors.colors makes it); the stand-in's check views keep their own colours.
 */
package unnamed;

public final class ToggleColorSet {
    public final long checked;
    public final long unchecked;

    public ToggleColorSet(long checked, long unchecked) {
        this.checked = checked;
        this.unchecked = unchecked;
    }
}
