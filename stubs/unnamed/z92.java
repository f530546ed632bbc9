/*
 * Stand-in for kotlinx.coroutines' MutableStateFlow under another invented name the callers use;
 * EventChannel is the one full class and implements this name. k is StateFlowImpl.updateState.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface z92 extends MutableStateFlow {
    /** A null expected value sets the value whatever it was; otherwise compare-and-set. */
    default boolean k(Object expected, Object value) {
        if (expected == null) {
            setValue(value);
            return true;
        }
        return compareAndSet(expected, value);
    }

    /** MutableStateFlow.value = value under another name (SettingsActionTask 9). */
    default void set(Object value) {
        setValue(value);
    }

    /** MutableStateFlow.value = value under the short name (KeyActionTask 10). */
    default void i(Object value) {
        setValue(value);
    }
}
