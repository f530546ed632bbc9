/*
 * Thrown by the Apple TV client with a message the user can read (wrong PIN, refused pairing,
 * "The Apple TV said: ...").
 */
package unnamed;

public class AppleTvException extends AppleTvError {
    public AppleTvException(String message) {
        super(message);
    }
}
