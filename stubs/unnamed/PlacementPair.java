/*
 * Stands in for Jetpack Compose's row measure policy (RowMeasurePolicy(horizontalArrangement,
 * verticalAlignment)) as rememberRowMeasurePolicy (RememberHelper) builds it: shown as a row.
 */
package unnamed;

public final class PlacementPair extends LayoutPolicy {
    public final PlacementSpec placement;
    public final ScalingSpec scaling;

    public PlacementPair(PlacementSpec placement, ScalingSpec scaling) {
        super(ComposeUi.ROW, 0f);
        this.placement = placement;
        this.scaling = scaling;
    }
}
