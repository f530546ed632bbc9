/*
 * Stands in for Jetpack Compose's MeasurePolicy under an R8 name: the layout kind (row, column or
 * box) that ComposeUi shows the node as.
 */
package unnamed;

public class i31 extends ComposeUi.LayoutPolicy {
    public i31(int kind, float spacingDp) {
        super(kind, spacingDp);
    }
}
