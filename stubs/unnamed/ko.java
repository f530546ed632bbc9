/*
 * Stands in for Jetpack Compose's ColumnScopeInstance under an R8 name (the receiver passed to a
 * column's content).
 */
package unnamed;

public final class ko implements ColumnScope, dn {
    public static final ko a = new ko();

    private ko() {
    }
}
