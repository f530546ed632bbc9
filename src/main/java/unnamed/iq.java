/*
 * Restart block of UiComponents.slider: calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one slider call, including the already converted yn0 range and kd0
 * callbacks, so a replay needs no conversion from the main-screen types.
 */
public final class iq implements Function2 {
    final int value;
    final yn0 range;
    final kd0 onValueChange;
    final ya1 modifier;
    final int steps;
    final boolean showTicks;
    /**
     * The onValueChangeFinished callback as the slider received it, which may be its own default.
     */
    final kd0 finished;
    final int changed;
    final int defaults;

    public iq(int value, yn0 range, kd0 onValueChange, ya1 modifier, int steps, boolean showTicks, kd0 finished,
            int changed, int defaults) {
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.steps = steps;
        this.showTicks = showTicks;
        this.finished = finished;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed is altered, e.g. 8 becomes 9; value is the one captured at build time, so a
        // replay shows that value until a new call supplies another.
        UiComponents.slider(value, range, onValueChange, modifier, steps, showTicks, finished, (se0) composer,
                changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
