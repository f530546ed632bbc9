/*
 * Restart block of PlayerUiHelpers.PlaybackProgress; the kind (0, 1) only tells which exit set it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressRestarter implements Function2<Object, Object, Object> {
    public final PlaybackState2 zone;
    public final NowPlayingInfo playback;
    public final int changed;
    public final byte kind;

    public ProgressRestarter(PlaybackState2 zone, NowPlayingInfo playback, int changed, byte kind) {
        this.zone = zone;
        this.playback = playback;
        this.changed = changed;
        this.kind = kind;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.PlaybackProgress(zone, playback, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
