/*
 * Stands in for Jetpack Compose's NodeChain of a layout node: head and tail of its modifier node
 * chain and its inner coordinator. The stand-in's modifiers write view properties instead, so the
 * chain holds one empty node (no kinds).
 */
package unnamed;

public final class NodeChain {
    public final ModifierNode head = new ModifierNode();
    public final ModifierNode tail = head;
    public final Coordinator innerCoordinator;

    public NodeChain(UiLayoutNode layoutNode) {
        innerCoordinator = new Coordinator(layoutNode, tail);
    }
}
