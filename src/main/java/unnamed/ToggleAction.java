/*
 * Settings → Play together: a tap on a room's row (kind 0) adds the room to the chosen system's
 * group when it is not playing with it, and takes it out when it is (SonosPlayer.setRoomGrouped).
 */
package unnamed;

public final class ToggleAction implements Callback {
    public final Speaker speaker;
    public final boolean playing;
    public final byte kind;

    public ToggleAction(Speaker speaker, boolean playing, byte kind) {
        this.speaker = speaker;
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SonosPlayer.INSTANCE.setRoomGrouped(speaker, !playing);
        return kotlin.Unit.INSTANCE;
    }
}
