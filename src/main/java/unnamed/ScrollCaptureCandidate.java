/*
 * Holds one scroll-capture candidate: the v22 node, its depth, its visible window-space bounds and
 * its nf1 coordinates. toString lists all four.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final v22 node;
    public final int depth;
    public final zn0 viewportBoundsInWindow;                  // Visible bounds in window coordinates
    public final nf1 coordinates;

    public ScrollCaptureCandidate(v22 node, int depth, zn0 viewportBoundsInWindow, nf1 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth +
                ", viewportBoundsInWindow=" + viewportBoundsInWindow +
                ", coordinates=" + coordinates + ")";
    }

}
