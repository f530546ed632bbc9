/*
 * Stands in for Jetpack Compose's LazyListState. The stand-in's LazyColumn shows every item (its
 * views do not scroll), so every item is visible and the first visible index is the one last
 * asked for; the modifiers it hands the list add nothing.
 */
package unnamed;

public class ListState {
    /** LazyLayoutBeyondBoundsInfo: nothing lies beyond the bounds of a list that shows all. */
    public final Object beyondBoundsInfo = new Object();
    public final UiModifier remeasurementModifier = ModifierRoot.INSTANCE;
    public final UiModifier awaitLayoutModifier = ModifierRoot.INSTANCE;
    public final UiModifier itemAnimatorModifier = ModifierRoot.INSTANCE;
    /** The list's MutableInteractionSource; no interactions are emitted. */
    public final Object interactionSource = new Object();

    final ListLayoutInfo info = new ListLayoutInfo();
    int firstVisibleIndex;

    public ListLayoutInfo layoutInfo() {
        return info;
    }

    public int firstVisibleIndex() {
        return firstVisibleIndex;
    }

    /** requestScrollToItem(index): remembered as the first visible index. */
    public void requestScrollToItem(int index) {
        firstVisibleIndex = Math.max(0, index);
    }

    /** Called by the list after each pass: count items are shown, all of them visible. */
    void shown(int count) {
        info.totalItemsCount = count;
        info.visibleItems.clear();
        for (int i = 0; i < count; i++) {
            info.visibleItems.add(new VisibleItem(i, 0, 0));
        }
    }
}
