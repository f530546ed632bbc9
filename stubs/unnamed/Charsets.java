/*
 * Stand-in for kotlin.text.Charsets under the invented name the callers read (UTF-8 under three
 * field names).
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset utf8 = UTF_8;

    private Charsets() {
    }
}
