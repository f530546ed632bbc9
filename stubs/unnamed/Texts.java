/*
 * Stand-in for the invented name R8 gave to several merged helpers. wrap is the outline of a Kotlin
 * string template "prefix${value}suffix" (data-class toString).
 */
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The outline of a five-part string template. */
    public static String concatAll(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
