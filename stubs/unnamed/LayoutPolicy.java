/*
 * Stands in for Jetpack Compose's MeasurePolicy under the invented name the callers declare;
 * ComposeUi's LayoutPolicy tells the views the node's kind.
 */
package unnamed;

public class LayoutPolicy extends ComposeUi.LayoutPolicy {
    public LayoutPolicy(int kind, float spacingDp) {
        super(kind, spacingDp);
    }
}
