/*
 * Stands in for Jetpack Compose's TextUnit builders under an R8 name: d is n.sp, g packs a unit type
 * (in the high 32 bits) with a value.
 */
package unnamed;

public final class h02 {
    private h02() {
    }

    public static long d(int n) {
        return NodeUpdater.sp(n);
    }

    /** n.sp for a Double (Double.sp). */
    public static long c(double n) {
        return NodeUpdater.sp((float) n);
    }

    public static long g(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
