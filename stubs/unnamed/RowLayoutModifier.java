/*
 * Stands in for Jetpack Compose's Arrangement.spacedBy(space, alignment) under the name
 * SoundSettingsScreen builds for a row: a fixed gap between children.
 */
package unnamed;

public final class RowLayoutModifier implements HorizontalSpacing {
    public final float space;
    public final Object alignment;

    public RowLayoutModifier(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }
}
