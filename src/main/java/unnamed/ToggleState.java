/*
 * Holds a boolean cell initialised from the constructor argument and a second cell that always
 * starts false; asState returns this object itself.
 */
package unnamed;

public final class ToggleState implements StateProvider {

    public final PaintStyle valueState;
    public final PaintStyle defaultState;

    @Override
    public final Object asState() {
        return this;
    }

    public ToggleState(boolean isDefault) {
        valueState = StateCells.of(isDefault);
        defaultState = StateCells.of(Boolean.FALSE);
    }
}
