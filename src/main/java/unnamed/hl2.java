/*
 * The TV panel's Mute key glyph (kinds 0 and 1, the TV and the Apple TV rows): a speaker, crossed
 * out while the playback it was built from is muted.
 */
package unnamed;

public final class hl2 implements yd0 {
    public final PlaybackState2 state;
    public final byte kind;

    public hl2(PlaybackState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object color) {
        TvRemoteScreenKt.drawWaveIcon((DrawingScope) scope, ((PackedValue) color).value, state.muted);
        return kotlin.Unit.INSTANCE;
    }
}
