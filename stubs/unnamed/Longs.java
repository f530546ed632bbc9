/*
 * Stand-in for kotlin.text's String.toLongOrNull under the invented name the callers import.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class Longs {
    private Longs() {
    }

    /** The decimal value of text, or null when it is not a valid long. */
    public static Long parseOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
