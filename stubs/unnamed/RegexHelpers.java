/*
 * Stand-in for kotlin.text's internal findNext(Matcher, from, input) under the invented name the
 * callers import: the match found from an index, or null.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexHelpers {
    private RegexHelpers() {
    }

    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher) : null;
    }
}
