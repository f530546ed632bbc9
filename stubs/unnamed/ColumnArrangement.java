/*
 * Stands in for Jetpack Compose's Arrangement.Top: children from the top, no gap.
 */
package unnamed;

public final class ColumnArrangement implements VerticalSpacing {
    @Override
    public float spacing() {
        return 0f;
    }
}
