/*
 * Stands in for Jetpack Compose's SemanticsModifierNode (a ModifierNode that adds semantics).
 */
package unnamed;

public interface SemanticsNodeElement {
}
