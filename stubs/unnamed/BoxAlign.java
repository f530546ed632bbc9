/*
 * Stands in for Jetpack Compose's two-dimensional Alignment (TopStart, Center, CenterStart, ...)
 * as horizontal and vertical biases from -1 to 1; the views do not align by it.
 */
package unnamed;

public final class BoxAlign {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlign(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
