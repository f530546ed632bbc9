/*
 * Stands in for Compose's lazy-list lambda reading the state's first visible index (R8 variant 1).
 */
package unnamed;

public final class IndexLambda implements Callback0 {
    public final ListState state;
    public final byte kind;

    public IndexLambda(ListState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.firstVisibleIndex();
    }
}
