/*
 * Stands in for Jetpack Compose's DelegatingNode: a modifier node that hands its kinds on to a
 * chain of delegates.
 */
package unnamed;

public class DelegatingNodeElement extends ModifierNode {
    public ModifierNode delegate;
}
