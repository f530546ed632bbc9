/*
 * Stands in for the type of Jetpack Compose's ComposeUiNode setters under another R8 name (see
 * NodeSetter, the only implementation).
 */
package unnamed;

public interface ta {
}
