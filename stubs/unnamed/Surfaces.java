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

    /** Also under this name: Canvas(modifier, onDraw); onDraw gets the view's android.graphics.Canvas. */
    public static void canvas(a71 modifier, kb0 onDraw, Object composer, int changed) {
        ComposeUi.canvas(composer, modifier, onDraw::invoke);
    }

    /** A track menu's "add" item text (SetupScreenLambda case 4, no caller in the tree; its text is not in it). */
    public static final ep addItemText = new ep() {
    };
}
