/*
 * Node element holding a start and an end dispatcher. create builds a BoundsController carrying
 * both, and update overwrites them on an existing controller so it can be reused rather than
 * rebuilt.
 */
package unnamed;

final class BoundsNode extends NodeElement {

    public final EventDispatcher start;
    public final EventDispatcher end;

    public BoundsNode(EventDispatcher start, EventDispatcher end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final BaseController create() {
        BoundsController node = new BoundsController();
        node.start = this.start;
        node.end = this.end;
        return node;
    }

    @Override
    public final void update(BaseController node) {
        BoundsController bounds = (BoundsController) node;
        bounds.start = this.start;
        bounds.end = this.end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BoundsNode)) {
            return false;
        } else {
            BoundsNode that = (BoundsNode)other;
            // Dispatchers are compared by reference, so two nodes are equal only when they hold
            // the very same start and end objects.
            if (this.start != that.start) {
                return false;
            } else {
                return this.end == that.end;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Null-safe; equal nodes share both references and so always hash alike.
        int result = this.start != null ? this.start.hashCode() : 0;
        result = result * 31 + (this.end != null ? this.end.hashCode() : 0);
        return result;
    }

}
