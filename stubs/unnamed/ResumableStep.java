/*
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the frame of a suspend function)
 * under the invented name the callers extend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ResumableStep extends ContinuationImpl {
    public ResumableStep(Continuation completion) {
        super(completion);
    }
}
