/*
 * Restart block of PlayerUiHelpers.EqualizerScreen (kind 1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays PlayerUiHelpers.EqualizerScreen with the homeTheater, state and onDone captured at
 * construction. The Object overload unboxes its second argument and passes it to the typed invoke,
 * which ignores it and uses the stored changed. kind is stored but never read here.
 */
public final class EqualizerRestarter implements Function2<Object, Object, Object> {
    public final boolean homeTheater;
    public final SoundSettings state;
    public final Callback0 onDone;
    /**
     * Flags from the first call; at replay bit 0 is set, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    public final byte kind;

    public EqualizerRestarter(boolean homeTheater, SoundSettings state, Callback0 onDone, int changed, byte kind) {
        this.homeTheater = homeTheater;
        this.state = state;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.EqualizerScreen(homeTheater, state, onDone, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
