/* Stand-in for the library helper that lists a cursor's entries up to its leader. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HistoryItems {
    private HistoryItems() {
    }

    /** The cursor's entries from the start through the leader index (leader is the entry at that index). */
    public static List<Object> build(HistoryCursor cursor, Integer key, int leaderIndex, Object leader) {
        List<Object> out = new ArrayList<>(cursor.entries.subList(0, leaderIndex));
        out.add(leader);
        return out;
    }
}
