/*
 * Stands in for Jetpack Compose's Color.copy(alpha) under the invented name PlaylistContent calls:
 * the colour (sRGB, ARGB in the high 32 bits) with another alpha.
 */
package unnamed;

public final class TimeMath {
    private TimeMath() {
    }

    public static long withAlpha(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) & 0xffL;
        return (color & ~(0xffL << 56)) | (a << 56);
    }
}
