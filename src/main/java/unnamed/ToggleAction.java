/*
 * Settings → Play together: a tap on a room's row (kind 0) adds the room to the chosen system's
 * group when it is not playing with it, and takes it out when it is (SonosPlayer.setRoomGrouped).
 * TV controls panel: kind 9 closes the hint dialog (sets its flag false).
 */
package unnamed;

public final class ToggleAction implements Callback, ActionCallback {
    public final Speaker speaker;
    public final boolean playing;
    public final MutableState state;
    public final byte kind;

    public ToggleAction(Speaker speaker, boolean playing, byte kind) {
        this.speaker = speaker;
        this.playing = playing;
        this.state = null;
        this.kind = kind;
    }

    public ToggleAction(MutableState state, byte kind) {
        this.speaker = null;
        this.playing = false;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        SonosPlayer.INSTANCE.setRoomGrouped(speaker, !playing);
        return kotlin.Unit.INSTANCE;
    }
}
