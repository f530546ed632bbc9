/*
 * Stand-in for the invented name R8 gave to merged Compose helpers: Modifier.border (not drawn
 * by the views) and Rect.roundToIntRect's outward rounding.
 */
package unnamed;

public final class Geometry {
    private Geometry() {
    }

    /** Modifier.border(width, color, shape) on m; the views show no border. */
    public static UiModifier border(float widthDp, long color, UiModifier m, ShapeSpec shape) {
        return m;
    }

    /** The smallest whole-pixel bounds holding r. */
    public static IntBounds roundOut(FloatRect r) {
        return new IntBounds((int) Math.floor(r.left), (int) Math.floor(r.top), (int) Math.ceil(r.right),
                (int) Math.ceil(r.bottom));
    }
}
