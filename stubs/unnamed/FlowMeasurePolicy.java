/*
 * Stands in for Jetpack Compose's FlowRow measure policy: arrangements, their spacing, the cross
 * axis alignment and the overflow state. The views lay the items out in one row (no wrapping).
 */
package unnamed;

public final class FlowMeasurePolicy {
    public final HorizontalSpacing horizontalArrangement;
    public final VerticalSpacing verticalArrangement;
    public final float horizontalSpacing;
    public final CrossAxisAlign crossAxis;
    public final float verticalSpacing;
    public final FlowOverflowState overflow;

    public FlowMeasurePolicy(HorizontalSpacing horizontalArrangement, VerticalSpacing verticalArrangement,
            float horizontalSpacing, CrossAxisAlign crossAxis, float verticalSpacing, FlowOverflowState overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.horizontalSpacing = horizontalSpacing;
        this.crossAxis = crossAxis;
        this.verticalSpacing = verticalSpacing;
        this.overflow = overflow;
    }
}
