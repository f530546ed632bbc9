/*
 * Stands in for Jetpack Compose's IntRect: whole-pixel left, top, right, bottom.
 */
package unnamed;

public final class IntBounds {
    public final int left, top, right, bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
