/*
 * Stands in for Jetpack Compose's Dp (a value class) in its boxed form under an R8 name: f is the
 * value in dp.
 */
package unnamed;

public final class x10 {
    public final float f;

    public x10(float f) {
        this.f = f;
    }
}
