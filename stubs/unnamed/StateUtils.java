/*
 * Stand-in for an R8-outlined state write (MutableState.value = value) under the invented name
 * StateSupplier kind 7 calls.
 */
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static void reset(MutableState state, boolean value) {
        state.setValue(value);
    }
}
