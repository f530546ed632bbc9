/*
 * Restart block of PlayerUiHelpers.InputIcon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputIconRestarter implements Function2<Object, Object, Object> {
    public final InputKind kind;
    public final long tint;
    public final int changed;

    public InputIconRestarter(InputKind kind, long tint, int changed) {
        this.kind = kind;
        this.tint = tint;
        this.changed = changed;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.InputIcon(kind, tint, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
