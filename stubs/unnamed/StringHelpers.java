/*
 * Stand-in for kotlin.text.StringsKt.removePrefix under the invented name SpeakerSettingsContent
 * calls; hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }
}
