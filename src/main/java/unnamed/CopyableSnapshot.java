/*
 * Snapshot node that copies payload, version and flags from another node while holding
 * CieConstants.lock, and creates successor nodes that share its payload.
 */
package unnamed;

/**
 * A snapshot record that copies its payload and counters from another record of the same kind.
 */
public final class CopyableSnapshot extends ChainedNode {

    public int version;
    public int flags;
    public SnapshotPayload payload;

    public CopyableSnapshot(long timestamp, SnapshotPayload payload) {
        super(timestamp);
        this.payload = payload;
    }

    @Override
    public final void link(ChainedNode other) {
        synchronized (CieConstants.lock) {
            other.getClass();
            // other must be a CopyableSnapshot or the cast throws; the payload is shared by
            // reference between both nodes.
            this.payload = ((CopyableSnapshot) other).payload;
            this.version = ((CopyableSnapshot) other).version;
            this.flags = ((CopyableSnapshot) other).flags;
        }
    }

    @Override
    public final ChainedNode createNext(long timestamp) {
        // The new node gets a fresh version and flags of zero; only the payload carries over.
        return new CopyableSnapshot(timestamp, this.payload);
    }
}
