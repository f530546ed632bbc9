/*
 * Stands in for Jetpack Compose's Arrangement.Vertical: the gap it puts between children.
 */
package unnamed;

public interface VerticalSpacing {
    /** The arrangement's spacing in dp (0 for Top/Bottom/Center). */
    float spacing();
}
