/*
 * BaseNode subclass whose parent is a ChildNode; it adds no behaviour.
 */
package unnamed;

public final class ChildNode extends BaseNode {
    public ChildNode(NodeData data, ChildNode parent) {
        super(data, parent);
    }
}
