/*
 * Stands in for Jetpack Compose's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
 * under the name SoundSettingsScreen calls.
 */
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(0f);
    }
}
