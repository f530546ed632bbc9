/*
 * Stands in for material3's SwitchDefaults.colors (SwitchColors): the thumb and track colours;
 * the views' Switch keeps its own look.
 */
package unnamed;

public final class SwitchColorFactory {
    public final long checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack;

    SwitchColorFactory(long checkedThumb, long checkedTrack, long checkedBorder, long uncheckedThumb,
            long uncheckedTrack) {
        this.checkedThumb = checkedThumb;
        this.checkedTrack = checkedTrack;
        this.checkedBorder = checkedBorder;
        this.uncheckedThumb = uncheckedThumb;
        this.uncheckedTrack = uncheckedTrack;
    }

    /** SwitchDefaults.colors(...) with the colours given (the trailing two are left unspecified). */
    public static SwitchColorFactory colors(long checkedThumb, long checkedTrack, long checkedBorder,
            long uncheckedThumb, long uncheckedTrack, long unused1, long unused2, Object composer, int changed) {
        return new SwitchColorFactory(checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack);
    }
}
