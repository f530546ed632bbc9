/*
 * Stands in for Jetpack Compose's Composer.materialize(modifier) under the invented holder name
 * the callers use; modifiers need no materializing here.
 */
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static ModifierChain materialize(Object composer, UiModifier modifier) {
        return new ModifierChain(modifier);
    }
}
