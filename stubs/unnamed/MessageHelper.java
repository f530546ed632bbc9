/*
 * Stand-in for an R8-outlined string concatenation helper under the invented name the callers
 * import.
 */
package unnamed;

public final class MessageHelper {
    private MessageHelper() {
    }

    /** prefix + value + suffix, e.g. (-1, "count ", " is negative") gives "count -1 is negative". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
