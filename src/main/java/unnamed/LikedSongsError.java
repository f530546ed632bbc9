/*
 * Liked-songs state: reading the list failed, with the message to show (LikedSongsRepository
 * publishes the same state under its base name ErrorState).
 */
package unnamed;

public class LikedSongsError extends ErrorState {
    public LikedSongsError(String message) {
        super(message);
    }
}
