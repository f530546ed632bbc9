/*
 * Stands in for the type of Jetpack Compose's node factory (R8 name; see NodeFactory).
 */
package unnamed;

public interface s2 {
}
