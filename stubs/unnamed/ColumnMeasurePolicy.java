/*
 * Stands in for Jetpack Compose's ColumnMeasurePolicy under the name PlaylistContent declares
 * (ColumnLayouts.measurePolicy makes it): a column with the arrangement's gap.
 */
package unnamed;

public class ColumnMeasurePolicy extends ColumnPolicy {
    public ColumnMeasurePolicy(float spacingDp) {
        super(spacingDp);
    }
}
