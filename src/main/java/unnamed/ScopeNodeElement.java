/*
 * Describes a ScopeNode by its EventDispatcher: createInstance builds a node holding that
 * dispatcher and update rewrites an existing node the same way, both setting the same fixed
 * position value. Two elements are equal only when they hold the identical dispatcher, and the
 * hash comes from the dispatcher.
 */
package unnamed;

final class ScopeNodeElement extends NodeElement {
    public final EventDispatcher block;

    public ScopeNodeElement(EventDispatcher block) {
        this.block = block;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ScopeNodeElement)) {
            return false;
        }

        ScopeNodeElement sn = (ScopeNodeElement)o;
        EventDispatcher orm = sn.block;
        return this.block == orm;
    }

    @Override
    public final BaseController createInstance() {
        ScopeNode node = new ScopeNode();
        node.dispatcher = this.block;
        node.position = -9223372034707292160L;
        return node;
    }

    @Override
    public final void update(BaseController node) {
        // The cast fails with ClassCastException for any node that is not a ScopeNode.
        ScopeNode scopeNode = (ScopeNode)node;
        scopeNode.dispatcher = this.block;
        scopeNode.position = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return block.hashCode();
    }
}
