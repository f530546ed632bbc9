/*
 * One liked video of the user's liked YouTube music: its id, title, channel (artist) and thumbnail,
 * cached in prefs "torbeza"/"liked_songs" under v, t, a and i.
 */
package unnamed;

import java.util.Objects;

public final class LikedSong {
    public final String videoId;
    public final String title;
    public final String artist;
    public final String thumbnailUrl;
    /** The same thumbnail under the name LikedSongs reads. */
    public final String thumb;
    // The liked-songs card's name for the thumbnail.
    public final String artworkUrl;

    public LikedSong(String videoId, String title, String artist, String thumbnailUrl) {
        this.videoId = videoId;
        this.title = title;
        this.artist = artist;
        this.thumbnailUrl = thumbnailUrl;
        this.thumb = thumbnailUrl;
        this.artworkUrl = thumbnailUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LikedSong)) {
            return false;
        }
        LikedSong o = (LikedSong) other;
        return videoId.equals(o.videoId) && title.equals(o.title) && artist.equals(o.artist)
                && Objects.equals(thumbnailUrl, o.thumbnailUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoId, title, artist, thumbnailUrl);
    }
}
