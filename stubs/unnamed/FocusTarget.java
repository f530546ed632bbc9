/*
 * Stands in for Jetpack Compose's FocusTargetNode: a focusable modifier node and the lazy list
 * (beyond-bounds node) it lies in, if any.
 */
package unnamed;

public class FocusTarget extends ModifierNode {
    /** The nearest lazy layout's beyond-bounds node above this one, or null. */
    public BeyondBoundsNode beyondBoundsParent;

    public BeyondBoundsNode beyondBoundsParent() {
        return beyondBoundsParent;
    }
}
