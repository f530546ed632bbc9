/*
 * Stand-in for kotlin.text.StringsKt (R8-merged under a short invented name); each member hands on
 * to kotlin-stdlib.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class qa2 {
    private qa2() {
    }

    /** hasSurrogatePairAt(index): a high and a low surrogate at index and index + 1. */
    public static boolean v(CharSequence text, int index) {
        return StringsKt.hasSurrogatePairAt(text, index);
    }

    /** isBlank. */
    public static boolean A(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lines. */
    public static List C(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** contains(text, char) (ignoreCase false). */
    public static boolean t(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** trim(text). */
    public static CharSequence R(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** take(text, n). */
    public static String Q(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** contains(text, other, ignoreCase). */
    public static boolean s(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
