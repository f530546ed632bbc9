/*
 * Stands in for Jetpack Compose's SemanticsNodeWithAdjustedBounds: a semantics node, its visible
 * bounds, and whether it is hidden from accessibility.
 */
package unnamed;

public final class NodeWithBounds {
    public final SemNode node;
    public final IntBounds bounds;
    public final boolean hidden;

    public NodeWithBounds(SemNode node, IntBounds bounds, boolean hidden) {
        this.node = node;
        this.bounds = bounds;
        this.hidden = hidden;
    }
}
