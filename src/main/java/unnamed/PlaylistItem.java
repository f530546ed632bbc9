/*
 * One room in the "Play on" list (PlaylistContent kind 0): its id, the name shown and the room.
 */
package unnamed;

public final class PlaylistItem {
    public final String id;
    public final String title;
    public final Speaker room;

    public PlaylistItem(Speaker room) {
        this.id = room.id;
        this.title = room.name;
        this.room = room;
    }
}
