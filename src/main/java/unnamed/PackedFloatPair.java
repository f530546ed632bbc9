/*
 * Value wrapper plus static helpers for a packed float pair. pack builds one, while component1 and
 * component2 unpack it. plus and minus work on each component, and toString prints the pair with a
 * px/sec suffix.
 */
package unnamed;

// Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits.
public final class PackedFloatPair {
    public final long packedValue;

    public PackedFloatPair(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Bit 1 of mask keeps the packed first value instead of the argument, and bit 2 does the same
     * for the second. With mask 1, arguments (9, 4) and a packed (1, 2), the result packs (1, 4).
     */
    public static long pack(long packed, float first, float second, int mask) {
        if ((mask & 1) != 0) {
            first = Float.intBitsToFloat((int) (packed >> 32));
        }
        if ((mask & 2) != 0) {
            second = Float.intBitsToFloat((int) (packed & 4294967295L));
        }
        // Masking the low word with 4294967295L stops the sign extension of a negative second
        // value from overwriting the high word.
        return ((long) Float.floatToRawIntBits(first)) << 32 | (((long) Float.floatToRawIntBits(second)) & 4294967295L);
    }

    public static final long minus(long packed, long other) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32)))) << 32 | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L)))) & 4294967295L);
    }

    public static final long plus(long packed, long other) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (other >> 32)))) << 32 | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) + Float.intBitsToFloat((int) (other & 4294967295L)))) & 4294967295L);
    }

    public static String toString(long packed) {
        return "(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) (packed & 4294967295L)) + ") px/sec";
    }

    public static final float component1(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float component2(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedFloatPair) {
            // Raw-bit comparison means 0.0f and -0.0f differ, while two identical NaN bit patterns
            // are equal.
            return this.packedValue == ((PackedFloatPair) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
