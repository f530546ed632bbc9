/*
 * Stands in for the type of Jetpack Compose's LayoutNode.Constructor under an R8 name.
 */
package unnamed;

public class t2 extends NodeFactory {
}
