/*
 * Stands in for Jetpack Compose's Modifier.Node: one node of a layout node's modifier chain, with
 * its kind bits (what it is: semantics 8, focus target 0x400, ...), the kinds below it, and its
 * chain links. The stand-in's modifiers write view properties instead, so layout nodes carry an
 * empty chain (see NodeChain) and no walk finds a node.
 */
package unnamed;

public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode parent;
    public ModifierNode child;
    /** The node this one belongs to (itself unless it is a delegate). */
    public ModifierNode node = this;
    public boolean attached;
    /** The layout node whose chain holds this node (set when attached). */
    public UiLayoutNode layoutNode;
}
