/*
 * Stand-in for the invented name R8 gave to merged helpers; here kotlin.text's findNext (what
 * Regex.find calls): the next match of the matcher in input from a start index, or null.
 */
package unnamed;

import java.util.regex.Matcher;

public final class Checks {
    private Checks() {
    }

    /** Regex.find(input, from): a MatcherMatchResult when the matcher finds a match, else null. */
    public static MatchResult matchAt(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher) : null;
    }
}
