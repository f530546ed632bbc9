/*
 * Stands in for Jetpack Compose's RectangleShape holder under an R8 name (l).
 */
package unnamed;

public final class pf {
    public static final Object l = new Object();

    private pf() {
    }
}
