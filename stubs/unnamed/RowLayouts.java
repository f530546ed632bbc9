/*
 * Stands in for Jetpack Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment) under
 * the invented name SettingsContent calls; as RowPolicies, only the spacing is kept.
 */
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowLayoutPolicy rowMeasurePolicy(HorizontalSpacing arrangement, Object alignment, Object composer,
            int changed) {
        return new RowLayoutPolicy(arrangement.spacing());
    }

    /** The same under the name PlaylistContent calls. */
    public static RowMeasurePolicy measurePolicy(HorizontalSpacing arrangement, Object alignment, Object composer,
            int changed) {
        return new RowMeasurePolicy(arrangement.spacing());
    }
}
