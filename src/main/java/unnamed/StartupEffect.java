/*
 * The room-volume panel's first effect (PlaybackContentLambda v0, keyed on Unit): reads every
 * room's own volume and mute once when the panel appears. A LaunchedEffect block.
 */
package unnamed;

public final class StartupEffect implements yd0 {
    public final byte kind;

    public StartupEffect(int arity, Object continuation, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        SonosPlayer.INSTANCE.refreshVolume(false);
        return kotlin.Unit.INSTANCE;
    }
}
