/*
 * Stand-in for the Compose snapshotFlow's apply observer under the invented name
 * LanPortScanner.collectChanges uses. The Compose stand-in has no snapshots or read tracking
 * (README), so no state write signals it: it only holds the channels registered with it.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DefaultChangeObserver implements ChangeObserver {
    final Set<Object> channels = new HashSet<>();
    private boolean disposed;

    @Override
    public synchronized void unregister(Object changes) {
        channels.remove(changes);
    }

    @Override
    public synchronized void dispose() {
        if (disposed) {
            throw new IllegalStateException("Called dispose on a manager that has been disposed of");
        }
        disposed = true;
        channels.clear();
    }
}
