/*
 * Restart block of PlayerUiHelpers.NowPlayingCard; the kind (0, 1) only tells which exit set it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NowPlayingRestarter implements Function2<Object, Object, Object> {
    public final PlaybackState2 zone;
    public final float progress;
    public final int changed;
    public final byte kind;

    public NowPlayingRestarter(PlaybackState2 zone, float progress, int changed, byte kind) {
        this.zone = zone;
        this.progress = progress;
        this.changed = changed;
        this.kind = kind;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.NowPlayingCard(zone, progress, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
