/*
 * Stands in for Jetpack Compose's Box measure policy under the name SoundSettingsScreen declares; a
 * BoxPolicy.
 */
package unnamed;

public class BoxMeasurePolicy extends BoxPolicy {
    public BoxMeasurePolicy(float spacingDp) {
        super(spacingDp);
    }
}
