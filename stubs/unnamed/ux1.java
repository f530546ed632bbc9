/*
 * Stands in for Jetpack Compose's Shape (RoundedCornerShape / CircleShape) under an R8 name: the
 * corner size in dp, or -1 for a circle. The views do not clip to it.
 */
package unnamed;

public final class ux1 {
    public final float cornerDp;

    public ux1(float cornerDp) {
        this.cornerDp = cornerDp;
    }
}
