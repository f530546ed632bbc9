/*
 * Stand-in for kotlin.text's MatcherMatchResult under the invented name the callers import.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch implements MatchResult {
    public final Matcher matcher;
    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }

    /** MatchResult.groupValues: each group's text, "" for a group that did not take part. */
    public List groupValues() {
        return new MatchGroups(matcher);
    }

    /** The same list under the name MatchResult callers use. */
    @Override
    public List groups() {
        return groupValues();
    }
}
