/*
 * Stands in for Jetpack Compose's state builders: mutableStateOf (three names) and
 * rememberUpdatedState.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static StateValue mutableOf(Object value) {
        return new StateValue(value);
    }

    public static StateValue mutableStateOf(Object value) {
        return new StateValue(value);
    }

    public static StateValue create(Object value) {
        return new StateValue(value);
    }

    /** rememberUpdatedState: one remembered state, rewritten with the latest value each pass. */
    public static StateValue rememberUpdated(Object value, Object composer) {
        se0 c = (se0) composer;
        Object s = c.rememberedValue();
        if (s == EmptyMarker.INSTANCE) {
            s = new StateValue(value);
            c.updateRememberedValue(s);
        }
        StateValue state = (StateValue) s;
        state.setQuietly(value);
        return state;
    }
}
