/*
 * Stands in for Jetpack Compose's ComposeUiNode.Constructor (the layout node factory) under the
 * holder name SoundSettingsScreen reads.
 */
package unnamed;

public final class ComposeNodes {
    public static final NodeFactory FACTORY = UiLayoutNode.FACTORY;

    private ComposeNodes() {
    }
}
