/*
 * Liked-songs state once Google granted access: the songs are being read with the token, so it is
 * the loading state under the name the sign-in result handler sets.
 */
package unnamed;

public final class SignInGranted {
    public static final LikedSongsLoading INSTANCE = LikedSongsLoading.INSTANCE;

    private SignInGranted() {
    }
}
