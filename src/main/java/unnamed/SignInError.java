/* Liked-songs state: Google sign-in or authorization failed, with the message to show. */
package unnamed;

public final class SignInError extends LikedSongsError {
    public SignInError(String message) {
        super(message);
    }
}
