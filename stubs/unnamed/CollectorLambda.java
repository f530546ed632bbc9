/*
 * Stands in for the FlowCollector lambdas R8 merged under one name, told apart by a byte: 1 hands
 * interactions on to an EventSink, 5 hands state values on to a StateObserver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorLambda implements FlowCollector<Object> {
    private final FlowCollector<Object> target;
    public final byte kind;

    public CollectorLambda(FlowCollector<Object> target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return target.emit(value, completion);
    }
}
