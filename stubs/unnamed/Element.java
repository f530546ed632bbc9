/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame) under
 * the invented name the callers extend. It extends the real ContinuationImpl, so kotlin's resume
 * loop drives it; owner is the completion, kept as a field because callers read it directly.
 * Suspend lambdas built on it (RatingFetchJob) get kotlin's create bridged to their own.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Element extends ContinuationImpl implements Continuation {
    public final ou owner;

    public Element(ou completion) {
        super(completion);
        this.owner = completion;
    }

    /**
     * The app's create for suspend lambdas built on this base (RatingFetchJob): a fresh copy bound
     * to the completion, holding value; R8 swapped kotlin's parameter order.
     */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create has not been overridden");
    }

    /** kotlin's create(value, completion), so kotlinx can start such a lambda. */
    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create(Continuation.of(completion), value);
    }
}
