/*
 * Stands in for Jetpack Compose's touchBoundsInRoot(node, clickable, useMinimumTouchTarget): the
 * bounds in the root of the view of the modifier node's layout node.
 */
package unnamed;

public final class TouchBounds {
    private TouchBounds() {
    }

    public static FloatRect boundsInRoot(ModifierNode node, boolean clickable, boolean useMinimumTouchTarget) {
        if (node == null || node.layoutNode == null) {
            return new FloatRect(0f, 0f, 0f, 0f);
        }
        return new SemNode(node, false, node.layoutNode, new SemanticsConfig()).boundsInRoot();
    }
}
