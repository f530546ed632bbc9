/*
 * Stands in for Jetpack Compose's MutableState (mutableStateOf) under the name the TV panel
 * declares for its shared text-entry states (TvRemoteScreenKt.pairingSignal, typedCode).
 */
package unnamed;

public class PaintStyle extends StateValue implements SettableValue {
    public PaintStyle(Object value) {
        super(value);
    }
}
