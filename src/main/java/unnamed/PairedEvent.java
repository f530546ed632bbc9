/*
 * TV state: the Google TV shows a code and waits for the user to type it (PairingCoroutine posts
 * it once the TV answers the pairing configuration).
 */
package unnamed;

public final class PairedEvent implements StateMarker {
    public static final PairedEvent INSTANCE = new PairedEvent();

    private PairedEvent() {
    }

    @Override
    public String toString() {
        return "ShowingCode";
    }
}
