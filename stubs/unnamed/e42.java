/*
 * Stand-in for kotlin.io.TextStreamsKt (R8-merged under a short invented name); hands on to
 * kotlin-stdlib.
 */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class e42 {
    private e42() {
    }

    /** readText: the rest of the reader as one string. */
    public static String f(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
