/*
 * Stands in for Compose's lazy-list measure policy (rememberLazyListMeasurePolicy): shown by the
 * views as a column with the vertical arrangement's spacing.
 */
package unnamed;

public final class ListMeasurePolicy extends ColumnPolicy {
    public final ListState state;
    public final PaddingSpec contentPadding;

    public ListMeasurePolicy(ListState state, PaddingSpec contentPadding, Object itemProvider,
            VerticalSpacing verticalArrangement, Object coroutineScope, GraphicsContextRef graphicsContext,
            StickyPolicy stickyPolicy, PrefetchState prefetchState, StickyPlacement placement,
            HorizontalAlign horizontalAlignment) {
        super(verticalArrangement == null ? 0f : verticalArrangement.spacing());
        this.state = state;
        this.contentPadding = contentPadding;
    }
}
