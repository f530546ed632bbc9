/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the frame of a suspend function)
 * under the invented name the callers extend. Some of the app's frames name invokeSuspend resume,
 * so invokeSuspend hands on to it unless the frame overrides invokeSuspend itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }

    /** invokeSuspend under the app's other name. */
    public Object resume(Object result) {
        throw new IllegalStateException("frame overrides neither invokeSuspend nor resume");
    }
}
