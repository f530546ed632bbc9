/*
 * Stands in for Jetpack Compose's columnMeasurePolicy (a MeasurePolicy): tells ComposeUi to show the node
 * as a column, with the arrangement's gap between children.
 */
package unnamed;

public class ColumnPolicy extends ComposeUi.LayoutPolicy {
    public ColumnPolicy(float spacingDp) {
        super(ComposeUi.COLUMN, spacingDp);
    }
}
