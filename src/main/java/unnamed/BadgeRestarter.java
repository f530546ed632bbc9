/*
 * Restart block of PlayerUiHelpers.FormatBadge (kind 1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeRestarter implements Function2<Object, Object, Object> {
    public final String format;
    public final int changed;
    public final byte kind;

    public BadgeRestarter(String format, int changed, byte kind) {
        this.format = format;
        this.changed = changed;
        this.kind = kind;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.FormatBadge(format, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
