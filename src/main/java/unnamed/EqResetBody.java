/*
 * Restart block of PlayerUiHelpers.EqResetButton (homeTheater). The same merged class is also the
 * reset dialog's text body (constructed with homeTheater alone); that body is not written yet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EqResetBody implements Function2<Object, Object, Object> {
    public final int changed;
    public final boolean homeTheater;

    public EqResetBody(int changed, boolean homeTheater) {
        this.changed = changed;
        this.homeTheater = homeTheater;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.EqResetButton(homeTheater, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
