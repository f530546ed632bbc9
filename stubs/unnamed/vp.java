/*
 * Stands in for Jetpack Compose's ComposeUiNode.Companion under an R8 name; the callers only touch
 * it (b) before opening a layout node.
 */
package unnamed;

public final class vp {
    public static final vp b = new vp();

    private vp() {
    }
}
