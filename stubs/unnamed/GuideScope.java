/*
 * Stands in for Jetpack Compose's ColumnScope (ColumnScopeInstance) under the name the setup
 * guide's card bodies cast their scope to; no members are called.
 */
package unnamed;

public final class GuideScope implements ContentScope {
    public static final GuideScope INSTANCE = new GuideScope();

    private GuideScope() {
    }
}
