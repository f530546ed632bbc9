/*
 * Stands in for Jetpack Compose's collectAsState under the invented name SettingsContent calls.
 */
package unnamed;

public final class FlowStates {
    private FlowStates() {
    }

    public static MutableState collectAsState(Object flow, Object composer) {
        return UiFunctions.collectAsState(flow, composer);
    }
}
