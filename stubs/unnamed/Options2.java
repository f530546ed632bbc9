/*
 * Stands in for Jetpack Compose's ComposeUiNode.Constructor under the name PlaylistContent
 * declares (UiNodes.factory): makes the node createNode emits.
 */
package unnamed;

public final class Options2 extends NodeFactory {
}
