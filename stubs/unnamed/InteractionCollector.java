/*
 * Stands in for the FlowCollector a swipe state collects its interactions with: each interaction
 * goes to the state with the shared list, holders and scope.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionCollector implements FlowCollector<Object> {
    private final FloatHolder start;
    private final SwipeState state;
    private final List<Object> active;
    private final ObjectBox job;
    private final TaskScope scope;

    public InteractionCollector(FloatHolder start, SwipeState state, List<Object> active, ObjectBox job, TaskScope scope) {
        this.start = start;
        this.state = state;
        this.active = active;
        this.job = job;
        this.scope = scope;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super Unit> completion) {
        return state.onInteraction(interaction, active, job, start, scope, Continuation2.of(completion));
    }
}
