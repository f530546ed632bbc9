/*
 * Liked-songs state: the account is linked and the first list is being read (also named Loading
 * and LikedSongsPending by the callers); this is the one instance.
 */
package unnamed;

public final class LikedSongsLoading {
    public static final LikedSongsLoading INSTANCE = new LikedSongsLoading();

    private LikedSongsLoading() {
    }
}
