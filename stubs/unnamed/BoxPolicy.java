/*
 * Stands in for Jetpack Compose's the Box measure policy (maybeCachedBoxMeasurePolicy) (a MeasurePolicy): tells ComposeUi to show the node
 * as a box, with the arrangement's gap between children.
 */
package unnamed;

public class BoxPolicy extends ComposeUi.LayoutPolicy {
    public BoxPolicy(float spacingDp) {
        super(ComposeUi.BOX, spacingDp);
    }
}
