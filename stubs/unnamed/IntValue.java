/*
 * Stands in for Jetpack Compose's MutableIntState (mutableIntStateOf).
 */
package unnamed;

public class IntValue extends StateValue {
    public IntValue(int value) {
        super(value);
    }

    public int intValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int v) {
        setValue(v);
    }
}
