/*
 * Stands in for Jetpack Compose's LazyLayoutBeyondBoundsModifierNode: the lazy list's state, the
 * intervals of items composed beyond the visible ones, and its direction rules (vertical list).
 * The stand-in's lists compose every item, so no node is ever made by the runtime.
 */
package unnamed;

public final class BeyondBoundsNode extends ModifierNode {
    /** The block's argument when the list cannot lay out more items. */
    public static final Object EMPTY_BLOCK = new Object();

    public final ListStateAdapter adapter;
    public final boolean enabled;
    /** A RefBox holding the NodeVector of IndexInterval. */
    public final RefBox intervals = new RefBox((byte) 0);

    public BeyondBoundsNode(ListStateAdapter adapter, boolean enabled) {
        this.adapter = adapter;
        this.enabled = enabled;
    }

    /** Direction codes as searchBeyondBounds passes them: 5 before, 6 after (vertical list). */
    public boolean isForward(int direction) {
        return direction == 6 || direction == 4 || direction == 2;
    }

    /** Whether items lie past interval in that direction. */
    public boolean hasMoreContent(IndexInterval interval, int direction) {
        return isForward(direction) ? interval.end < adapter.state.layoutInfo().totalItemsCount - 1
                : interval.start > 0;
    }
}
