/*
 * Stand-in for kotlin.text.MatchResult under the invented name the callers declare; RegexMatch
 * (MatcherMatchResult) is the one full class and implements this name.
 */
package unnamed;

import java.util.List;

public interface MatchResult {
    /** groupValues: each group's text, "" for a group that did not take part. */
    List groups();
}
