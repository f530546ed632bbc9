/*
 * Restart block of PlayerUiHelpers.HomeTheaterCard (kind 0) and HomeTheaterExtrasCard (kind 1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeTheaterRestarter implements Function2<Object, Object, Object> {
    public final SoundSettings state;
    public final int changed;
    public final byte kind;

    public HomeTheaterRestarter(SoundSettings state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        if (kind == 0) {
            PlayerUiHelpers.HomeTheaterCard(state, composer, changed | 1);
        } else {
            PlayerUiHelpers.HomeTheaterExtrasCard(state, composer, changed | 1);
        }
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
