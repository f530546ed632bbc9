/*
 * Stand-in for the invented name R8 gave to several merged helpers. wrap is the outline of a Kotlin
 * string template "prefix${value}suffix" (data-class toString); text is material3's Text.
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

    /** Also under this name: material3's Text (TextKit.text). */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyleSpec style, Object composer, int changed, int changed1, int defaults) {
        TextKit.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
