/*
 * Stand-in for kotlinx.coroutines.Dispatchers.Default under the invented name the callers read.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatchers {
    public static final DispatcherRef DEFAULT = new DispatcherRef(Dispatchers.getDefault());

    private BackgroundDispatchers() {
    }
}
