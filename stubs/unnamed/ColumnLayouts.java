/*
 * Stands in for Jetpack Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment)
 * under the invented name SettingsContent calls; as ColumnPolicies, only the spacing is kept.
 */
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnLayoutPolicy columnMeasurePolicy(VerticalSpacing arrangement, Object alignment,
            Object composer, int changed) {
        return new ColumnLayoutPolicy(arrangement.spacing());
    }

    /** The same under the name PlaylistContent calls. */
    public static ColumnMeasurePolicy measurePolicy(VerticalSpacing arrangement, Object alignment, Object composer,
            int changed) {
        return new ColumnMeasurePolicy(arrangement.spacing());
    }
}
