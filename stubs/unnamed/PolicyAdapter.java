/*
 * Stands in for the MeasurePolicy adapter FlowRow hands its layout node: shown by the views as a
 * row with the flow's horizontal spacing.
 */
package unnamed;

public final class PolicyAdapter extends BoxPolicy {
    public final FlowMeasurePolicy policy;

    public PolicyAdapter(FlowMeasurePolicy policy) {
        super(policy.horizontalSpacing);
        this.policy = policy;
    }

    @Override
    public int layoutKind() {
        return ComposeUi.ROW;
    }
}
