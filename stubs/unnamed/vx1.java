/*
 * Stands in for Jetpack Compose's RoundedCornerShapeKt under an R8 name: the field a is
 * CircleShape, the method a(dp) is RoundedCornerShape(dp).
 */
package unnamed;

public final class vx1 {
    public static final ux1 a = new ux1(-1f);

    private vx1() {
    }

    public static ux1 a(float cornerDp) {
        return new ux1(cornerDp);
    }
}
