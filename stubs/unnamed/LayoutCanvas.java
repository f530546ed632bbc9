/*
 * Stand-in for the invented name R8 gave to merged Compose pieces: Canvas(modifier, onDraw) (the
 * draw block gets the view's android.graphics.Canvas, the stand-in's DrawScope), the coordinates
 * root walk (findRootCoordinates), and DIALOG_PROPS, a value the app hands AlertDialog.
 */
package unnamed;

public final class LayoutCanvas {
    /** Passed in AlertDialog's icon/title slot; not a composable here, so that slot shows nothing. */
    public static final Object DIALOG_PROPS = new Object();

    private LayoutCanvas() {
    }

    public static void canvas(UiModifier modifier, Callback1 onDraw, Object composer, int changed) {
        ComposeUi.canvas(composer, modifier, onDraw::invoke);
    }

    /** The outermost coordinates above these (their root). */
    public static Coordinates rootOf(Coordinates coordinates) {
        Coordinates c = coordinates;
        while (c.parentCoordinates() != null) {
            c = c.parentCoordinates();
        }
        return c;
    }
}
