/*
 * Tracks dirty and pending node sets for a root and batches invalidation by queuing one
 * invalidateNodes reference on the owner's task queue.
 */
package unnamed;

public final class NodeInvalidator {
    public boolean invalidated;
    public final NodeRoot root;
    public final NodeOwner owner;
    public final NodeSet dirtyNodes;
    public final NodeSet pendingNodes;

    public NodeInvalidator(NodeRoot root, NodeOwner owner) {
        this.root = root;
        this.owner = owner;
        NodeSet defaults = NodeDefaults.EMPTY;
        this.dirtyNodes = new NodeSet();
        this.pendingNodes = new NodeSet();
    }

    public final void scheduleInvalidate() {
        // The invalidated flag turns later calls into no-ops until other code clears it, and the
        // contains check keeps an equal reference from being queued twice.
        if (!this.invalidated) {
            // Queue a single invalidateNodes pass on the owner
            InvalidateReference invalidate = new InvalidateReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 3);
            TaskQueue ownerQueue = this.owner.ownerQueue;
            if (!ownerQueue.contains(invalidate)) {
                ownerQueue.add(invalidate);
            }
            this.invalidated = true;
        }
    }
}
