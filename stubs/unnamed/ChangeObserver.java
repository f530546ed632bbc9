/*
 * Stand-in for the Compose snapshotFlow's apply-observer handle under the invented name
 * LanPortScanner.collectChanges uses: stops signalling a change channel, then is released.
 */
package unnamed;

public interface ChangeObserver {
    void unregister(Object changes);

    void dispose();
}
