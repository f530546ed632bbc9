/*
 * Stands in for Jetpack Compose's DpCornerSize: a corner radius in dp.
 */
package unnamed;

public final class FixedCorner implements CornerSizeSpec {
    public final float dp;

    public FixedCorner(float dp) {
        this.dp = dp;
    }
}
