/*
 * Stands in for Jetpack Compose's rowMeasurePolicy under the name SettingsContent declares; a
 * RowPolicy.
 */
package unnamed;

public class RowLayoutPolicy extends RowPolicy {
    public RowLayoutPolicy(float spacingDp) {
        super(spacingDp);
    }
}
