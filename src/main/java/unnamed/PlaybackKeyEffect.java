/*
 * The room-volume panel's effect (PlaybackContentLambda v0), keyed on the group's mute: reads every
 * room's own volume and mute again (SonosPlayer.refreshVolume), so a group mute or unmute shows in
 * the rows. A LaunchedEffect block: (scope, continuation).
 */
package unnamed;

public final class PlaybackKeyEffect implements yd0 {
    public final byte kind;

    public PlaybackKeyEffect(int arity, Object continuation, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        SonosPlayer.INSTANCE.refreshVolume(false);
        return kotlin.Unit.INSTANCE;
    }
}
