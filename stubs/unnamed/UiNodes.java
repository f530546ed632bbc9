/*
 * Stands in for Jetpack Compose's ComposeUiNode.Companion under the invented name SettingsContent
 * reads (UiNode.COMPANION).
 */
package unnamed;

public final class UiNodes {
    public static final UiNode COMPANION = UiNode.COMPANION;

    private UiNodes() {
    }

    /** The node constructor (ComposeUiNode.Constructor) under the name PlaylistContent reads. */
    public static final Options2 factory = new Options2();
}
