/*
 * Stand-in for kotlin.text.StringsKt's JVM string helpers (R8-merged under a short invented name);
 * hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class xa2 {
    private xa2() {
    }

    /** startsWith(text, prefix, startIndex, ignoreCase). */
    public static boolean n(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean o(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
