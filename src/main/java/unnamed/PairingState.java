/*
 * TV state: connecting without a token, so the Samsung TV asks the user to allow Torbeza
 * (TvRemote.sendKey).
 */
package unnamed;

public final class PairingState implements StateMarker {
    public static final PairingState instance = new PairingState();

    private PairingState() {
    }

    @Override
    public String toString() {
        return "Pairing";
    }
}
