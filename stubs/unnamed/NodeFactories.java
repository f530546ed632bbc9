/*
 * Stands in for Jetpack Compose's LayoutNode.Constructor under the invented holder name the
 * callers read.
 */
package unnamed;

public final class NodeFactories {
    public static final NodeFactory layoutNode = UiLayoutNode.FACTORY;
    public static final NodeFactory LAYOUT_NODE = UiLayoutNode.FACTORY;

    private NodeFactories() {
    }
}
