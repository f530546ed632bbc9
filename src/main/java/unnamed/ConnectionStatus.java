/*
 * The remote's Apple TV mode under the name the TV controls panel reads (SoundSettingsScreen mode
 * 1): connected is true while the remote controls the Apple TV (AppleTvController.atvModeState).
 */
package unnamed;

public final class ConnectionStatus {
    public static final EventChannel connected = AppleTvController.atvModeState;

    private ConnectionStatus() {
    }
}
