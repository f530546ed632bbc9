/*
 * Element that carries origin, shape and mode: f builds a new os0 node from them and g copies them
 * onto an existing node. equals and hashCode cover all three fields.
 */
package unnamed;

final class NodeElement extends cb1 {
    public final kt0 origin;
    public final vf0 shape;
    public final ij1 mode;

    public NodeElement(kt0 origin, vf0 shape, ij1 mode) {
        this.origin = origin;
        this.shape = shape;
        this.mode = mode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NodeElement)
                && wo0.g(this.origin, ((NodeElement) obj).origin)
                && (wo0.g(this.shape, ((NodeElement) obj).shape))
                && (this.mode == ((NodeElement) obj).mode);
    }

    @Override
    public final xa1 f() {
        os0 node = new os0();
        node.t = this.origin;
        node.u = this.shape;
        node.v = this.mode;
        return node;
    }

    @Override
    public final void g(xa1 target) {
        // The cast requires target to be an os0, the type that f creates.
        os0 node = (os0) target;
        node.t = this.origin;
        node.u = this.shape;
        node.v = this.mode;
    }

    public final int hashCode() {
        // A fixed constant sits between shape and mode in the 31-multiplier chain; it comes from
        // no field, so equal elements always hash the same.
        return this.mode.hashCode() + ((((this.shape.hashCode() + (this.origin.hashCode() * 31)) * 31) + 1237) * 31);
    }
}
