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

    /** columnPolicy under the name SoundSettingsScreen calls. */
    public static ColumnPolicy columnMeasurePolicy(VerticalSpacing arrangement, HorizontalAlign alignment,
            Object composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }

    /** columnPolicy under another name (SpeakerSettingsContent). */
    public static ColumnPolicy of(VerticalSpacing arrangement, HorizontalAlign alignment, Object composer,
            int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}
