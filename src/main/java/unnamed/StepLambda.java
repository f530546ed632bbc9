/*
 * A stepper's - (kind 0) and + (kind 1) buttons: moves the local copy one step, kept inside the
 * range, and reports the new value to onValueChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.IntProgression;

public final class StepLambda implements Callback0 {
    public final IntProgression range;
    public final Callback1 onValueChange;
    public final IntValue current;
    public final byte kind;

    public StepLambda(IntProgression range, Callback1 onValueChange, IntValue current, byte kind) {
        this.range = range;
        this.onValueChange = onValueChange;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int step = kind == 0 ? -1 : 1;
        int next = Math.max(range.getFirst(), Math.min(range.getLast(), current.intValue() + step));
        current.setIntValue(next);
        onValueChange.invoke(next);
        return Unit.INSTANCE;
    }
}
