/*
 * Stands in for Jetpack Compose's Arrangement.spacedBy(space, alignment) under an R8 name: a fixed
 * gap between children.
 */
package unnamed;

public final class le implements HorizontalSpacing, VerticalSpacing {
    public final float space;
    public final Object alignment;

    public le(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }
}
