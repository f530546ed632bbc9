/*
 * Stands in for Jetpack Compose's LayoutCoordinates: a node's placement, its parent's, and the
 * bounding box of other coordinates in these.
 */
package unnamed;

public interface Coordinates {
    Coordinates parentCoordinates();

    FloatRect localBoundingBoxOf(Coordinates source, boolean clipBounds);
}
