/*
 * Stands in for Jetpack Compose's Alignment.Horizontal (Start, CenterHorizontally, End) as a bias
 * from -1 (start) to 1 (end); the views do not align by it.
 */
package unnamed;

public final class HorizontalAlign {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }
}
