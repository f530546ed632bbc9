/*
 * Stands in for material3's SwitchDefaults.colors under an R8 name; hands on to SwitchColorFactory.
 */
package unnamed;

public final class d42 {
    private d42() {
    }

    public static SwitchColorFactory a(long checkedThumb, long checkedTrack, long checkedBorder, long uncheckedThumb,
            long uncheckedTrack, long unused1, long unused2, Object composer, int changed) {
        return SwitchColorFactory.colors(checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack,
                unused1, unused2, composer, changed);
    }
}
