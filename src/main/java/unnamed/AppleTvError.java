/*
 * An Apple TV failure whose message is meant for the user (AppleTvConnector.kt's name for it);
 * AppleTvException is the one thrown.
 */
package unnamed;

public class AppleTvError extends Exception {
    public AppleTvError(String message) {
        super(message);
    }
}
