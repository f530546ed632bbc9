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

    /** rowPolicy under another name (SpeakerSettingsContent). */
    public static RowPolicy of(HorizontalSpacing arrangement, VerticalAlign alignment, Object composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
