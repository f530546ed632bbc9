/*
 * Stand-in for the R8 outline of a Kotlin string template under the invented name the callers
 * import: the parts' texts joined with nothing between them.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
