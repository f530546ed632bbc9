/*
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl (what suspendCancellableCoroutine
 * builds) under the invented name the callers use; each member hands on to kotlinx.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SuspendHandle extends CancellableContinuationImpl<Object> {
    public SuspendHandle(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void prepare() {
        initCancellability();
    }

    public void onCancel(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public Object result() {
        return getResult();
    }
}
