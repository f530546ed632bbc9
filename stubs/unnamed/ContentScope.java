/*
 * Stands in for Jetpack Compose's ColumnScope under the name the settings sections cast their scope
 * to; GuideScope (the same ColumnScopeInstance) implements it. No members are called.
 */
package unnamed;

public interface ContentScope {
}
