/*
 * Stands in for Jetpack Compose's ColumnScope under an R8 name; ko (the ColumnScopeInstance the
 * stand-in passes) implements it. No members are called.
 */
package unnamed;

public interface dn extends ColumnScope {
}
