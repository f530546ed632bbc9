/*
 * A player command without arguments, chosen by kind: 3 next song, 4 previous song, 5 play/pause.
 * SonosPlayer sends each to the selected group (or to the phone's player in Bluetooth mode).
 */
package unnamed;

public final class SimpleCommand implements PlayerCommand {
    public final byte kind;

    public SimpleCommand(byte kind) {
        this.kind = kind;
    }

    @Override
    public void send() {
        switch (kind) {
            case 3:
                SonosPlayer.next();
                break;
            case 4:
                SonosPlayer.previous();
                break;
            case 5:
                SonosPlayer.togglePlay();
                break;
            default:
                throw new IllegalStateException("SimpleCommand kind " + kind);
        }
    }
}
