/*
 * RatingFetchJob kind 0's first collector: collects the update stream into the shared model, as a
 * suspend (scope) block that kotlinx launches.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class UpdateCollector implements Function2<Object, Object, Object> {
    public final SharedModel model;
    public final UpdateStream stream;
    public final byte kind;

    public UpdateCollector(SharedModel model, UpdateStream stream, Continuation continuation, byte kind) {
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
