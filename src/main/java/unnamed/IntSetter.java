/*
 * Writes the value it is called with into a remembered int state. Kind 0: the selected bottom tab
 * (Now / Favourites); kind 1: a stepper's local copy while its slider moves. A float value (a
 * slider position) is rounded.
 */
package unnamed;

import kotlin.Unit;

public final class IntSetter implements Callback1 {
    public final IntValue state;
    public final byte kind;

    public IntSetter(IntValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Number n = (Number) value;
        state.setIntValue(n instanceof Float || n instanceof Double ? Math.round(n.floatValue()) : n.intValue());
        return Unit.INSTANCE;
    }
}
