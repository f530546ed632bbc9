/*
 * Stands in for Jetpack Compose's ComposeUiNode.Constructor under an R8 name (U).
 */
package unnamed;

public final class pr0 {
    public static final t2 U = new t2();

    private pr0() {
    }
}
