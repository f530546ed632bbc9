/*
 * The paired Apple TV as Settings shows it: pairedDeviceName is its name while a pairing is saved
 * and null otherwise. AppleTvController sets it on start, after pairing and when forgetting.
 */
package unnamed;

public final class TvPairing {
    public static final EventChannel pairedDeviceName = new EventChannel(null);

    private TvPairing() {
    }
}
