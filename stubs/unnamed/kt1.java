/*
 * Stands in for Jetpack Compose's row measure policy under an R8 name: shown as a row.
 */
package unnamed;

public final class kt1 extends i31 {
    public kt1(float spacingDp) {
        super(ComposeUi.ROW, spacingDp);
    }
}
