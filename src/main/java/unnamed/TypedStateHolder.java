/*
 * Exposes a shared StateValue built from an initial value of 0.
 */
package unnamed;

public abstract class TypedStateHolder implements SelectionState {
    public static final StateValue emptyStateHolder = BooleanBox.create(new InitialValue(0));
}
