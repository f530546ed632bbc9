/*
 * Stands in for Jetpack Compose's MutableState.
 */
package unnamed;

public interface MutableValue extends ObservableValue {
    void setValue(Object value);
}
