/*
 * Stands in for Jetpack Compose's rememberUpdatedState under an R8 name.
 */
package unnamed;

public final class t22 {
    private t22() {
    }

    public static qd1 j(Object value, se0 composer) {
        return StateFactory.rememberUpdated(value, composer);
    }

    /** Also under this name: mutableStateOf(value) (structural equality). */
    public static StateValue i(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
