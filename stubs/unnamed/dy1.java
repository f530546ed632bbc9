/*
 * Stands in for Jetpack Compose's RowMeasurePolicy under an R8 name.
 */
package unnamed;

public class dy1 extends i31 {
    public dy1(float spacingDp) {
        super(ComposeUi.ROW, spacingDp);
    }
}
