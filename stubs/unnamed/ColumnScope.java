/*
 * Stands in for Jetpack Compose's ColumnScope (the receiver of a column's content); ko, the
 * ColumnScopeInstance the stand-in passes, implements it.
 */
package unnamed;

public interface ColumnScope {
}
