/*
 * Stands in for Jetpack Compose's Alignment.Vertical (Top, CenterVertically, Bottom) as a bias
 * from -1 (top) to 1 (bottom); the views do not align by it.
 */
package unnamed;

public final class VerticalAlign implements VerticalAlignment {
    public final float bias;

    public VerticalAlign(float bias) {
        this.bias = bias;
    }
}
