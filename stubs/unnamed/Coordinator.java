/*
 * Stands in for Jetpack Compose's NodeCoordinator for a layout node shown as a View: its size
 * (width in the high, height in the low 32 bits) and bounds come from the view, placed at its
 * position in the window.
 */
package unnamed;

import android.view.View;

public class Coordinator implements Coordinates {
    final UiLayoutNode layoutNode;
    /** The last modifier node this coordinator covers (the chain's tail). */
    final ModifierNode tail;
    public long size;

    public Coordinator(UiLayoutNode layoutNode, ModifierNode tail) {
        this.layoutNode = layoutNode;
        this.tail = tail;
    }

    public ModifierNode tail() {
        return tail;
    }

    /** Whether the node is drawn fully transparent. */
    public boolean isTransparent() {
        View v = layoutNode.view;
        return v != null && v.getAlpha() == 0f;
    }

    @Override
    public Coordinates parentCoordinates() {
        UiLayoutNode p = layoutNode.parent();
        return p == null ? null : p.nodes.innerCoordinator;
    }

    /** source's view bounds relative to this node's view (both from their window positions). */
    @Override
    public FloatRect localBoundingBoxOf(Coordinates source, boolean clipBounds) {
        View mine = layoutNode.view;
        View theirs = ((Coordinator) source).layoutNode.view;
        if (mine == null || theirs == null) {
            return new FloatRect(0f, 0f, 0f, 0f);
        }
        int[] a = new int[2];
        int[] b = new int[2];
        mine.getLocationInWindow(a);
        theirs.getLocationInWindow(b);
        float left = b[0] - a[0];
        float top = b[1] - a[1];
        return new FloatRect(left, top, left + theirs.getWidth(), top + theirs.getHeight());
    }
}
