/*
 * Stand-in for kotlinx.coroutines.Dispatchers.IO under the invented name the callers read.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class yx {
    public static final CoroutineDispatcher h = Dispatchers.getIO();

    private yx() {
    }
}
