/*
 * Stand-in for kotlinx.coroutines.Dispatchers.Default under another invented name the callers read
 * (they read it only to initialise the dispatchers).
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherDefaults {
    public static final DispatcherBase DEFAULT = new DispatcherBase(Dispatchers.getDefault());

    private DispatcherDefaults() {
    }
}
