/*
 * A room's checkbox in the "Play on" list (PlaylistContent kind 0, built there as ItemAction kind
 * 28): checked joins the room to the selected group, unchecked makes it a group of its own.
 */
package unnamed;

public final class RoomCheck implements EventDispatcher {
    public final PlaylistItem room;
    public final byte kind;

    public RoomCheck(PlaylistItem room, byte kind) {
        this.room = room;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        SonosPlayer.INSTANCE.setRoomGrouped(room.room, (Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
