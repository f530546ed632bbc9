/*
 * Stands in for Compose's LazyLayoutPrefetchState: its prefetch callback.
 */
package unnamed;

public final class PrefetchState {
    public final PrefetchLambda onNestedPrefetch;

    public PrefetchState(PrefetchLambda onNestedPrefetch) {
        this.onNestedPrefetch = onNestedPrefetch;
    }
}
