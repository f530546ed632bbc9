/*
 * Stand-in for the Compose snapshotFlow's read tracking under the invented name
 * LanPortScanner.collectChanges uses: track runs the block and registers the change channel
 * with the observer. The Compose stand-in records no state reads (README), so nothing signals it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReadTracker {
    /** The observer changes are signalled through (a DefaultChangeObserver), null once disposed. */
    public Object observer;

    public ReadTracker(int capacity, boolean nested) {
    }

    public Object track(Object changes, Function0<?> block) {
        if (observer instanceof DefaultChangeObserver) {
            synchronized (observer) {
                ((DefaultChangeObserver) observer).channels.add(changes);
            }
        }
        return block.invoke();
    }
}
