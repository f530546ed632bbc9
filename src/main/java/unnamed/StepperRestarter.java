/*
 * Restart block of PlayerUiHelpers.StepperSetting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one StepperSetting call so the composer can run that call again; the
 * fields are final, so each rerun reuses the values captured here.
 */
public final class StepperRestarter implements Function2<Object, Object, Object> {
    public final String label;
    public final int value;
    public final IntSpan range;
    public final Callback1 onValueChange;
    public final int changed;

    public StepperRestarter(String label, int value, IntSpan range, Callback1 onValueChange, int changed) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.StepperSetting(label, value, range, onValueChange, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The generic entry casts the composer to UiComposer and the second argument to Number
        // (anything else throws ClassCastException); that number is then unused, as the stored
        // changed is passed instead.
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
