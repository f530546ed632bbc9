/*
 * Stands in for Compose's LazyLayoutSemanticState of a lazy list (scroll semantics); the views'
 * own accessibility covers it, so it only keeps the state.
 */
package unnamed;

public final class ListSemanticsState {
    public final ListState state;

    public ListSemanticsState(ListState state) {
        this.state = state;
    }
}
