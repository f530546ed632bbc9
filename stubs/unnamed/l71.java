/*
 * Stand-in for kotlin.text.CharsKt (R8-merged under a short invented name); hands on to
 * kotlin-stdlib.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class l71 {
    private l71() {
    }

    /** Char.equals(other, ignoreCase). */
    public static boolean u(char c, char other, boolean ignoreCase) {
        return CharsKt.equals(c, other, ignoreCase);
    }

    /** isWhitespace. */
    public static boolean A(char c) {
        return CharsKt.isWhitespace(c);
    }
}
