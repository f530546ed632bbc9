/*
 * Stands in for Jetpack Compose's LazyListItemInfo with its index (LazyItemInfo has the offset and
 * size).
 */
package unnamed;

public class VisibleItem extends LazyItemInfo {
    public final int index;

    public VisibleItem(int index, int offset, int size) {
        super(offset, size);
        this.index = index;
    }
}
