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

    /** isBlank. */
    public static boolean A(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lines. */
    public static List C(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** contains(text, other, ignoreCase). */
    public static boolean s(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
