/*
 * Immutable description of a layout id. create builds a new LayoutIdNode that carries the id, and
 * update copies the id onto an existing node. Equality and hashing use only the id, so two
 * elements with equal ids count as the same element.
 */
package unnamed;

final class LayoutIdElement extends NodeElement {
    public final String layoutId;

    public LayoutIdElement(String str) {
        this.layoutId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) obj).layoutId);
    }

    @Override
    public final UiNode create() {
        LayoutIdNode layoutIdNode = new LayoutIdNode();
        layoutIdNode.layoutId = this.layoutId;
        return layoutIdNode;
    }

    @Override
    public final void update(UiNode uiNode) {
        ((LayoutIdNode) uiNode).layoutId = this.layoutId;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals, which compares only layoutId.
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ")";
    }
}
