/*
 * Stand-in for kotlin.io.TextStreamsKt.readText under the invented name the callers import.
 */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class Streams {
    private Streams() {
    }

    /** Reads the rest of the reader into a string. */
    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
