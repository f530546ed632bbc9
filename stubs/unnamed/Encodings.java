/*
 * Stand-in for kotlin.text.Charsets under the invented name the callers read (UTF-8 under two
 * field names).
 */
package unnamed;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    public static final Charset utf8 = DEFAULT;

    private Encodings() {
    }
}
