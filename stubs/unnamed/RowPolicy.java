/*
 * Stands in for Jetpack Compose's rowMeasurePolicy (a MeasurePolicy): tells ComposeUi to show the node
 * as a row, with the arrangement's gap between children.
 */
package unnamed;

public class RowPolicy extends ComposeUi.LayoutPolicy {
    public RowPolicy(float spacingDp) {
        super(ComposeUi.ROW, spacingDp);
    }
}
