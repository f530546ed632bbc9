/*
 * A room row's mute button on the room-volume panel: flips that room's own mute.
 */
package unnamed;

public final class MemberToggle implements id0 {
    public final Speaker member;
    public final boolean muted;
    public final byte kind;

    public MemberToggle(Speaker member, boolean muted, byte kind) {
        this.member = member;
        this.muted = muted;
        this.kind = kind;
    }

    @Override
    public Object b() {
        SonosPlayer.INSTANCE.setRoomMuted(member, !muted);
        return kotlin.Unit.INSTANCE;
    }
}
