/*
 * Stands in for Jetpack Compose's ComposeUiNode.Companion under the name PlaylistContent touches
 * (instance) before it emits a layout node; nothing is read from it.
 */
package unnamed;

public final class NodeSupport {
    public static final NodeSupport instance = new NodeSupport();

    private NodeSupport() {
    }
}
