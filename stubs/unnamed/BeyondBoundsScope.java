/*
 * Stands in for the BeyondBoundsScope a beyond-bounds search hands its block: whether more items
 * lie in the search direction past the current interval.
 */
package unnamed;

public final class BeyondBoundsScope {
    final BeyondBoundsNode node;
    final ValueRef interval;
    final int direction;

    public BeyondBoundsScope(BeyondBoundsNode node, ValueRef interval, int direction) {
        this.node = node;
        this.interval = interval;
        this.direction = direction;
    }

    public boolean hasMoreContent() {
        return node.hasMoreContent((IndexInterval) interval.value, direction);
    }
}
