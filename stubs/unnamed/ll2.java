/*
 * Stands in for Jetpack Compose's Modifier.clip under an R8 name; the stand-in views are not
 * clipped to the shape. Also collectAsState (p), merged under the same name.
 */
package unnamed;

public final class ll2 {
    private ll2() {
    }

    public static ya1 n(ya1 m, Object shape) {
        return m;
    }

    /** Also under this name: collectAsState() of a StateFlow (or Flow); reads the collected state. */
    public static w92 p(Object flow, se0 composer) {
        StateValue state = UiFunctions.collectAsState(flow, composer);
        return state::getValue;
    }
}
