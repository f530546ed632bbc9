/*
 * What the phone plays, as the now-playing card (NowPlayingContent) reads it: the phone app's
 * session info, its artwork, whether the session offers a like action, and its shuffle and repeat
 * state (null: the session tells none; a platform media session reports neither).
 */
package unnamed;

import android.graphics.Bitmap;

public final class Track {
    public final NowPlayingInfo info;
    public final Bitmap artwork;
    public final boolean canFavorite;
    public final Boolean shuffle;
    public final Integer repeat;

    public Track(NowPlayingInfo info, Bitmap artwork, boolean canFavorite, Boolean shuffle, Integer repeat) {
        this.info = info;
        this.artwork = artwork;
        this.canFavorite = canFavorite;
        this.shuffle = shuffle;
        this.repeat = repeat;
    }

    /** The phone's track from the session info, or null without one. */
    public static Track of(NowPlayingInfo info) {
        if (info == null) {
            return null;
        }
        return new Track(info, info.artwork, MediaSessionTracker.findLikeAction() != null, null, null);
    }
}
