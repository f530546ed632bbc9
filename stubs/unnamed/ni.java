/*
 * Stands in for Jetpack Compose's BorderStroke under an R8 name (kept, not drawn).
 */
package unnamed;

public final class ni {
    public final float width;
    public final w72 brush;

    public ni(float width, w72 brush) {
        this.width = width;
        this.brush = brush;
    }
}
