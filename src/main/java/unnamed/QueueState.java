/*
 * The group the "Play on" list (PlaylistContent kind 0) shows: the rooms playing together (items)
 * and the room it plays from (current, the coordinator). As in Settings' Play together, a pending
 * override (SonosPlayer.roomGrouping, set on a tap until discovery shows the real grouping) wins
 * over membership.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class QueueState {
    public final ArrayList items = new ArrayList();
    public final PlaylistItem current;

    public QueueState(ZoneGroup group, List<PlaylistItem> rooms, Map<String, Boolean> overrides) {
        current = new PlaylistItem(group.coordinator);
        for (PlaylistItem room : rooms) {
            boolean member = false;
            for (Object m : group.members) {
                member |= ((Speaker) m).id.equals(room.id);
            }
            Boolean override = overrides.get(room.id);
            if (room.id.equals(current.id) || (override != null ? override : member)) {
                items.add(room);
            }
        }
    }
}
