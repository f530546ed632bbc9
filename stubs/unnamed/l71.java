/*
 * Stand-in for kotlin.text.CharsKt (R8-merged under a short invented name); hands on to
 * kotlin-stdlib. Also Jetpack Compose's LaunchedEffect (c), merged under the same name.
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

    /** Also under this name: LaunchedEffect(key) { block }. */
    public static void c(Object block, Object composer, Object key) {
        ComposeFunctions.launchedEffect(key, block, composer);
    }
}
