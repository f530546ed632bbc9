/*
 * "Match all" on the room-volume panel: every room of the selected group gets the group's volume
 * (the main slider's level), each through SonosPlayer.setRoomVolume.
 */
package unnamed;

import java.util.List;

public final class MatchAllAction implements id0 {
    public final byte kind;

    public MatchAllAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        ZoneGroup group = SonosPlayer.getSelectedGroup();
        PlaybackState2 state = (PlaybackState2) SonosPlayer.INSTANCE.playbackState.getValue();
        if (group != null && state != null) {
            for (Speaker room : (List<Speaker>) group.members) {
                SonosPlayer.setRoomVolume(room, state.volume);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
