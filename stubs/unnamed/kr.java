/*
 * Stands in for Jetpack Compose's ComposeUiNode.Companion under an R8 name.
 */
package unnamed;

public final class kr {
    public static final UiNode b = UiNode.COMPANION;

    private kr() {
    }
}
