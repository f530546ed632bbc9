/*
 * Stands in for Jetpack Compose's Color (a value class over a packed long) under an R8 name. The
 * app's colours are sRGB (colour-space id 0: ARGB in the high 32 bits), the only encoding read here.
 */
package unnamed;

public final class un {
    public final long a;

    public un(long value) {
        this.a = value;
    }

    /** The colour space of a packed colour: sRGB. */
    public static ao e(long color) {
        return ow1.SRGB;
    }

    public static float g(long color) {
        return ((color >>> 48) & 0xff) / 255f;
    }

    public static float f(long color) {
        return ((color >>> 40) & 0xff) / 255f;
    }

    public static float d(long color) {
        return ((color >>> 32) & 0xff) / 255f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof un && ((un) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
