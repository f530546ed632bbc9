/*
 * Stands in for Jetpack Compose's RectangleShape and Box(modifier, contentAlignment) { content }
 * (a box node whose children content emits).
 */
package unnamed;

public final class Surfaces {
    public static final ShapeSpec RECTANGLE = new ShapeSpec() {
    };

    private Surfaces() {
    }

    /** Box(modifier, alignment, content): content is called as (BoxScope, composer, changed). */
    public static void boxWithContent(UiModifier modifier, BoxAlign alignment, Object content, Object composer,
            int changed) {
        UiLayoutNode n = ComposeUi.startNode(composer, ComposeUi.BOX, modifier);
        n.policy = Boxes.boxPolicy(alignment, false);
        ComposeCalls.content(content, n, composer, 6);
        ComposeUi.endNode(composer);
    }
}
