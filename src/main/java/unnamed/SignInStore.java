/*
 * The Google sign-in result handler's names for the liked-songs state and scope (SignInResultHandler
 * kind 0): the same state LikedSongs publishes, and LikedSongs' background scope.
 */
package unnamed;

public final class SignInStore {
    public static final StateCell state = LikedSongsRepository.likedSongs;
    public static final ControllerScope scope = LikedSongs.scope;

    private SignInStore() {
    }
}
