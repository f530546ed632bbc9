/*
 * Stands in for Jetpack Compose's collectAsState under the invented name SetupStepContent calls.
 */
package unnamed;

public final class StateReader {
    private StateReader() {
    }

    public static MutableState read(Object flow, Object composer) {
        return UiFunctions.collectAsState(flow, composer);
    }
}
