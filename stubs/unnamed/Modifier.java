/*
 * Stands in for Jetpack Compose's Modifier under its own name: the top of the modifier types
 * (UiModifier, and so ya1 and every element, extend it); INSTANCE / instance / companion are the
 * empty Modifier.Companion.
 */
package unnamed;

public interface Modifier {
    ModifierRoot INSTANCE = ModifierRoot.INSTANCE;
    ModifierRoot instance = ModifierRoot.INSTANCE;
    ModifierRoot companion = ModifierRoot.INSTANCE;

    /** Modifier.then for callers that hold the top name; every modifier here is a UiModifier. */
    default UiModifier then(UiModifier other) {
        return ((UiModifier) this).then(other);
    }
}
