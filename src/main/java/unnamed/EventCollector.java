/*
 * RatingFetchJob kind 0's second collector: collects the event stream into the shared model, as a
 * suspend (scope) block that kotlinx launches.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EventCollector implements Function2<Object, Object, Object> {
    public final SharedModel model;
    public final EventStream stream;
    public final byte kind;

    public EventCollector(SharedModel model, EventStream stream, Continuation continuation, byte kind) {
        this.model = model;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return stream.collect(model, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
