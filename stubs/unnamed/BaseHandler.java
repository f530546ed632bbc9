/*
 * Stand-in for kotlinx.coroutines.AbstractCoroutine under the invented name the callers extend
 * (ErrorHandler is a copy of StandaloneCoroutine). The app's classes name handleJobException
 * handleError, so that hook hands on to it; handler is the coroutine's own context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class BaseHandler extends AbstractCoroutine {
    public final CoroutineContext handler;

    public BaseHandler(mv parentContext, boolean active) {
        super(parentContext, true, active);
        handler = getContext();
    }

    /** handleJobException under the app's name: false leaves the exception unhandled. */
    public boolean handleError(Throwable e) {
        return false;
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        return handleError(exception);
    }
}
