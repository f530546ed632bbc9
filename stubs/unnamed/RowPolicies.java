/*
 * Stands in for Jetpack Compose's rowMeasurePolicy(horizontalArrangement, verticalAlignment).
 */
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(HorizontalSpacing arrangement, VerticalAlign alignment, Object composer,
            int changed) {
        return new RowPolicy(arrangement.spacing());
    }
}
