/*
 * Stands in for Jetpack Compose's RowMeasurePolicy under the name PlaylistContent declares
 * (RowLayouts.measurePolicy makes it): a row with the arrangement's gap.
 */
package unnamed;

public class RowMeasurePolicy extends dy1 {
    public RowMeasurePolicy(float spacingDp) {
        super(spacingDp);
    }
}
