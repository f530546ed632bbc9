/*
 * Restart block of PlayerUiHelpers.UpNextCard; the kind (0 to 5) only tells which exit set it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpNextRestarter implements Function2<Object, Object, Object> {
    public final PlaybackState2 zone;
    public final int changed;
    public final byte kind;

    public UpNextRestarter(PlaybackState2 zone, int changed, byte kind) {
        this.zone = zone;
        this.changed = changed;
        this.kind = kind;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.UpNextCard(zone, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
