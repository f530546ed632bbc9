/*
 * Stands in for Jetpack Compose's LayoutNode.Constructor under an R8 name (U).
 */
package unnamed;

public final class fp0 {
    public static final NodeFactory U = UiLayoutNode.FACTORY;

    private fp0() {
    }
}
