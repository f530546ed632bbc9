/*
 * Stand-in for kotlinx.coroutines.Dispatchers.IO under another invented name the callers read.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherContexts {
    public static final CoroutineDispatcher shared = Dispatchers.getIO();

    private DispatcherContexts() {
    }
}
