/*
 * Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under the invented name
 * the callers extend. R8's shape puts the continuation first in create; the real
 * create(value, completion) hands on to it. Kotlin subclasses override invokeSuspend(Result).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class CoroutineLambda extends SuspendLambda {
    protected CoroutineLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A fresh copy of the lambda bound to value, completing into completion. */
    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create((Continuation<Object>) completion, value);
    }
}
