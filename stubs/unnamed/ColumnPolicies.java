/*
 * Stands in for Jetpack Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment).
 */
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy columnPolicy(VerticalSpacing arrangement, HorizontalAlign alignment, Object composer,
            int changed) {
        return new ColumnPolicy(arrangement.spacing());
    }
}
