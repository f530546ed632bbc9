/*
 * Stand-in for kotlin.text.Charsets under the invented name the callers read (a = UTF_8).
 */
package unnamed;

import java.nio.charset.Charset;

public final class om {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private om() {
    }
}
