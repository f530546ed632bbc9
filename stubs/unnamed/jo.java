/*
 * Stands in for Jetpack Compose's ColumnMeasurePolicy under an R8 name.
 */
package unnamed;

public final class jo extends i31 {
    public jo(float spacingDp) {
        super(ComposeUi.COLUMN, spacingDp);
    }
}
