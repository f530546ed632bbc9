/*
 * Stands in for Jetpack Compose's ComposeUiNode setters (SetMeasurePolicy, SetModifier, ...):
 * writes one property of the node being emitted.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class NodeSetter implements sa, ta {
    final BiConsumer<UiLayoutNode, Object> write;

    public NodeSetter(BiConsumer<UiLayoutNode, Object> write) {
        this.write = write;
    }

    public void apply(UiLayoutNode node, Object value) {
        write.accept(node, value);
    }
}
