/*
 * Stands in for Jetpack Compose's LazyListLayoutInfo: LazyLayoutInfo plus the total item count.
 */
package unnamed;

public class ListLayoutInfo extends LazyLayoutInfo {
    public int totalItemsCount;
}
