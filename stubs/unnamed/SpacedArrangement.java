/*
 * Stands in for Jetpack Compose's Arrangement.spacedBy(space, alignment): a fixed gap between
 * children, for rows and columns alike.
 */
package unnamed;

public final class SpacedArrangement implements HorizontalSpacing, VerticalSpacing {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }
}
