/*
 * Stands in for the type of Jetpack Compose's ComposeUiNode setters (R8 name; see NodeSetter).
 */
package unnamed;

public interface sa {
}
