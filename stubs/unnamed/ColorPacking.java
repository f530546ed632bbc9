/*
 * Stands in for Jetpack Compose's Color.toArgb on the packed value (sRGB colours carry ARGB in the
 * high 32 bits).
 */
package unnamed;

public final class ColorPacking {
    private ColorPacking() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
