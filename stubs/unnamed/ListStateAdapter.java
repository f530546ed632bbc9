/*
 * Stands in for Compose's LazyLayoutBeyondBoundsState of a lazy list: the list state it reads.
 */
package unnamed;

public final class ListStateAdapter {
    public final ListState state;

    public ListStateAdapter(ListState state) {
        this.state = state;
    }
}
