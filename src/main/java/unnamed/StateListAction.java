/*
 * A click that steps a state through a list of choices (kind 23: the now-playing card's sleep
 * timer, 0 (off), 15, 30, 45, 60, 90 minutes): the value after the current one, round to the
 * first; a value not in the list starts at the first.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class StateListAction implements id0 {
    public final List choices;
    public final ObservableValue state;
    public final byte kind;

    public StateListAction(List choices, ObservableValue state, byte kind) {
        this.choices = choices;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        int at = choices.indexOf(state.getValue());
        ((MutableState) state).setValue(choices.get(at < 0 ? 0 : (at + 1) % choices.size()));
        return Unit.INSTANCE;
    }
}
