/*
 * Stand-in for the invented name R8 gave to merged kotlin.text helpers: checkRadix (CharsKt);
 * hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class CharInputStreamReader {
    private CharInputStreamReader() {
    }

    /** Throws when the radix is outside 2..36; returns it. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
