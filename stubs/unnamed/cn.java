/*
 * Stands in for Jetpack Compose's column measure policy under an R8 name: shown as a column.
 */
package unnamed;

public final class cn extends i31 {
    public cn(float spacingDp) {
        super(ComposeUi.COLUMN, spacingDp);
    }
}
