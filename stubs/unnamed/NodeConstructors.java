/*
 * Stands in for Jetpack Compose's LayoutNode.Constructor under the invented holder name
 * SpeakerSettingsContent reads.
 */
package unnamed;

public final class NodeConstructors {
    public static final NodeFactory LAYOUT_NODE = UiLayoutNode.FACTORY;

    private NodeConstructors() {
    }
}
