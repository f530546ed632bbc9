/*
 * Stands in for Jetpack Compose's SemanticsNode: a layout node's semantics (its outer semantics
 * modifier node, its configuration) in the semantics tree. The stand-in's layout nodes carry no
 * semantics modifier nodes, so children finds none; bounds come from the node's view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemNode {
    public final ModifierNode outerNode;
    public final boolean mergingEnabled;
    public final UiLayoutNode layoutNode;
    public final SemanticsConfig config;
    public final int id;
    public ModifierNode node;
    public boolean attached;

    public SemNode(ModifierNode outerNode, boolean mergingEnabled, UiLayoutNode layoutNode, SemanticsConfig config) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
        this.node = outerNode;
        this.attached = outerNode != null && outerNode.attached;
        this.id = System.identityHashCode(layoutNode);
    }

    /** The semantics node of the nearest layout ancestor (null at the root). */
    public SemNode parent() {
        UiLayoutNode p = layoutNode.parent();
        return p == null ? null : new SemNode(p.nodes.head, mergingEnabled, p, new SemanticsConfig());
    }

    /** Fake nodes are added for merged content descriptions; none are made here. */
    public boolean isFake() {
        return false;
    }

    public SemanticsNodeElement outerSemanticsNode() {
        return outerNode instanceof SemanticsNodeElement ? (SemanticsNodeElement) outerNode : null;
    }

    /** The coordinator of the layout node (null when it is not placed). */
    public Coordinator findCoordinator() {
        return layoutNode.isPlaced() ? layoutNode.nodes.innerCoordinator : null;
    }

    /** Bounds in the root's coordinates: the view's position in its window. */
    public FloatRect boundsInRoot() {
        android.view.View v = layoutNode.view;
        if (v == null) {
            return new FloatRect(0f, 0f, 0f, 0f);
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new FloatRect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    public FloatRect touchBounds() {
        return boundsInRoot();
    }

    /**
     * getChildren(includeReplacedSemantics, includeFakeNodes...) as R8 outlined it (flags, node):
     * the semantics nodes of the layout children that have a semantics modifier node.
     */
    public static List<SemNode> children(int flags, SemNode node) {
        List<SemNode> out = new ArrayList<>();
        for (UiLayoutNode c : node.layoutNode.children) {
            if ((c.nodes.head.aggregateChildKindSet & 8) != 0) {
                out.add(new SemNode(c.nodes.head, node.mergingEnabled, c, new SemanticsConfig()));
            }
        }
        return out;
    }
}
