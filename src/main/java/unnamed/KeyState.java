/*
 * TV state: no TV saved yet, or the connection is down (TvRemote.loadSavedTv, sendKey). Also
 * reached as TvUnavailable.INSTANCE.
 */
package unnamed;

public final class KeyState implements StateMarker {
    public static final KeyState instance = new KeyState();

    private KeyState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
