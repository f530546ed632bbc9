/*
 * Node element keyed by a LayoutKey and a NodeFactory. Two elements are equal when both match.
 * create resolves a TextLayout through the factory and attaches it to a new TextNode. update
 * re-resolves and swaps the layout on an existing node.
 */
package unnamed;

/// Node element that creates and updates a [TextNode] from a key and a factory.
final class KeyedNodeElement extends NodeElement {

    public final LayoutKey key;

    public final NodeFactory factory;

    public KeyedNodeElement(LayoutKey key, NodeFactory factory) {
        super();
        this.key = key;
        this.factory = factory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedNodeElement)) return false;
        else {
            KeyedNodeElement l = (KeyedNodeElement) other;
            return Equality.areEqual(this.key, l.key) && Equality.areEqual(this.factory, l.factory);
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares exactly these two fields.
        return 31 * this.key.hashCode() + this.factory.hashCode();
    }

    @Override
    public NodeController create() {
        NodeFactory factory = this.factory;
        LayoutKey key = this.key;
        TextLayout layout = factory.resolve(key);
        TextNode node = new TextNode();
        node.layout = layout;
        node.attachLayout(layout);
        return node;
    }

    @Override
    public void update(NodeController node) {
        TextNode layoutNode = (TextNode) node;
        NodeFactory factory = this.factory;
        LayoutKey key = this.key;
        TextLayout layout = factory.resolve(key);
        // The old layout is detached before the field is replaced, so the node is never attached
        // to two layouts and the old one is not left attached.
        layoutNode.detachLayout(layoutNode.layout);
        layoutNode.layout = layout;
        layoutNode.attachLayout(layout);
    }
}
