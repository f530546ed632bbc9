/*
 * Stands in for Jetpack Compose's Arrangement.spacedBy(space, alignment) under the name
 * SettingsContent builds: a gap of space dp between children, in rows and columns.
 */
package unnamed;

public final class SpacedLayout implements HorizontalSpacing, VerticalSpacing {
    public final float space;
    public final Object alignment;

    public SpacedLayout(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }
}
