/*
 * Stands in for Jetpack Compose's ComposeUiNode under the name SoundSettingsScreen reads its
 * Companion from (read only to load the class; see UiNode).
 */
package unnamed;

public final class ComposeUiNode {
    public static final UiNode Companion = UiNode.COMPANION;

    private ComposeUiNode() {
    }
}
