/*
 * Stand-in for kotlinx.coroutines.Dispatchers.Main under the invented name the callers read.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatchers {
    public static final CoroutineDispatcher MAIN = Dispatchers.getMain();

    private MainDispatchers() {
    }
}
