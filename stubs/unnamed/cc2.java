/*
 * Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under the invented (R8)
 * name the callers extend: o is create with the continuation first, q is invokeSuspend. It is an
 * ou (a real Continuation) so create's copies can be returned as one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class cc2 extends SuspendLambda implements ou {
    protected cc2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A fresh copy of the lambda bound to value, completing into completion. */
    public abstract ou o(Continuation completion, Object value);

    /** The state machine: runs from the label the lambda is at with the resumed result. */
    public abstract Object q(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
