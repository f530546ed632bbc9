/*
 * Stands in for Jetpack Compose's RoundedCornerShape(dp) under another R8 name.
 */
package unnamed;

public final class ct1 {
    private ct1() {
    }

    public static ux1 a(float cornerDp) {
        return vx1.a(cornerDp);
    }

    /** Also under this name: CircleShape (a). */
    public static final ux1 a = vx1.a;
}
