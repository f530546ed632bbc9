/*
 * Stands in for Jetpack Compose's ComposeUiNode; callers only touch its Companion.
 */
package unnamed;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();

    private UiNode() {
    }
}
