/*
 * Stands in for Jetpack Compose's SemanticsOwner: the unmerged semantics root of a composition's
 * root layout node.
 */
package unnamed;

public final class SemanticsOwnerRef {
    final UiLayoutNode root;

    public SemanticsOwnerRef(UiLayoutNode root) {
        this.root = root;
    }

    public SemNode unmergedRoot() {
        return new SemNode(root.nodes.head, false, root, new SemanticsConfig());
    }
}
