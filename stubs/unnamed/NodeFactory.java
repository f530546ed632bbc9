/*
 * Stands in for Jetpack Compose's node factory (LayoutNode.Constructor) passed to createNode.
 */
package unnamed;

public class NodeFactory implements s2, NodeConstructor {
    public UiLayoutNode create() {
        return new UiLayoutNode();
    }
}
