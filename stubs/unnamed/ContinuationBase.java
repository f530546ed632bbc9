/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name the callers
 * extend. Their create takes (completion, value), swapped from kotlin's create(value, completion):
 * kotlin's is bridged to theirs, so kotlinx can start them like any suspend lambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationBase extends SuspendLambda implements Continuation2<Object> {
    protected ContinuationBase(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    /** The app's create: a fresh copy bound to the completion, holding value. */
    public abstract Continuation2 create(Continuation2 completion, Object value);

    /** The same for a completion of kotlin's own type (one kotlinx handed to invoke). */
    public final Continuation2 create(Continuation completion, Object value) {
        return create(Continuation2.of(completion), value);
    }

    /** The first step of a fresh copy, started with the unit value (Kotlin callers pass it by this name). */
    public Object invokeSuspend(UnitValue start) {
        return invokeSuspend((Object) kotlin.Unit.INSTANCE);
    }

    /** The continuation's context under the name Kotlin callers read. */
    public AsyncContext getCallContext() {
        return AsyncContext.of(getContext());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) create(Continuation2.of(completion), value);
    }
}
