/*
 * Stand-in for the R8 outline of a Kotlin string template under the invented name the callers
 * import: the parts' texts joined with nothing between them.
 */
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The template "$prefix$number". */
    public static String append(String prefix, int number) {
        return prefix + number;
    }
}
