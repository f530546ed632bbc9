/*
 * Stands in for Jetpack Compose's derivedStateOf: recomputes its calculation on every read (the
 * stand-in recomposes from the root on any state change, so no dependency tracking is needed).
 */
package unnamed;

public class DerivedValue implements MutableValue {
    final Object calculation;

    public DerivedValue(Object calculation, Object policy) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return ComposeCalls.call(calculation);
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("derived state is read-only");
    }
}
