/*
 * Stands in for Jetpack Compose's Placeable: a measured item's size.
 */
package unnamed;

public interface PlacedItem {
    int measuredWidth();

    int measuredHeight();
}
