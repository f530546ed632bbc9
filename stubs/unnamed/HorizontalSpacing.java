/*
 * Stands in for Jetpack Compose's Arrangement.Horizontal: the gap it puts between children.
 */
package unnamed;

public interface HorizontalSpacing extends SpacingRule {
    /** The arrangement's spacing in dp (0 for Start/End/Center). */
    float spacing();
}
