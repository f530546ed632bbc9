/*
 * Stands in for Jetpack Compose's TextRange (a value class packing start in the high and end in
 * the low 32 bits): min, max, length, and TextRange.Zero.
 */
package unnamed;

public final class TextRanges {
    /** TextRange.Zero (0, 0). */
    public static final int ZERO = 0;

    private TextRanges() {
    }

    static int start(long range) {
        return (int) (range >> 32);
    }

    static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }
}
