/*
 * Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under a second invented name the
 * callers import; each member hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String takeFirst(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** split with its defaults: case-sensitive, no limit. */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
