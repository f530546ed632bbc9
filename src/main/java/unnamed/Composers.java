/*
 * The phone songs liked from the card: favorites is MediaSessionTracker's set of liked
 * "title|artist" keys (the card reads it so a like redraws the heart), isFavorite asks whether the
 * track is liked (by its session or in that set).
 */
package unnamed;

public final class Composers {
    public static final EventChannel favorites = MediaSessionTracker.likedKeysState;

    private Composers() {
    }

    public static boolean isFavorite(Track track) {
        return track != null && MediaSessionTracker.isTrackLiked(track.info);
    }
}
