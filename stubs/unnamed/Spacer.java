/*
 * Stand-in for the invented name Spacer, which R8 gave to several merged helpers; readAll is
 * kotlin.io.TextStreamsKt.readText and hands on to kotlin-stdlib.
 */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class Spacer {
    private Spacer() {
    }

    /** readText(reader). */
    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
