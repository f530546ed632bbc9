/*
 * A room row's volume slider on the room-volume panel: the new level (0-100) becomes that room's
 * own volume.
 */
package unnamed;

public final class MemberVolumeChange implements kd0 {
    public final Speaker member;
    public final byte kind;

    public MemberVolumeChange(Speaker member, byte kind) {
        this.member = member;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object volume) {
        SonosPlayer.setRoomVolume(member, ((Number) volume).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
