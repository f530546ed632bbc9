/*
 * Stand-in for the groupValues list of kotlin.text's MatchResult under the invented name the
 * callers cast to; MatchGroups is the one full class and implements this name.
 */
package unnamed;

import java.util.List;

public interface Groups extends List<String> {
}
