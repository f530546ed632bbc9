/*
 * Stand-in for kotlin.text.CharsKt (R8-merged under a short invented name); hands on to
 * kotlin-stdlib.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class l71 {
    private l71() {
    }

    /** isWhitespace. */
    public static boolean A(char c) {
        return CharsKt.isWhitespace(c);
    }
}
