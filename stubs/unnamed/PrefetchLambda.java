/*
 * Stands in for Compose's lazy-list prefetch lambda (R8 variant 13); a list that shows all its
 * items has nothing to prefetch, so it does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchLambda implements Function1<Object, Object> {
    public final StickyPlacement placement;
    public final ListState state;
    public final byte kind;

    public PrefetchLambda(StickyPlacement placement, ListState state, byte kind) {
        this.placement = placement;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
