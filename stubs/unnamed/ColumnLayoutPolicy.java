/*
 * Stands in for Jetpack Compose's columnMeasurePolicy under the name SettingsContent declares; a
 * ColumnPolicy.
 */
package unnamed;

public class ColumnLayoutPolicy extends ColumnPolicy {
    public ColumnLayoutPolicy(float spacingDp) {
        super(spacingDp);
    }
}
