/*
 * Liked-songs state: the list read (or cached), also named Connected and Loaded by the callers.
 * updating is set while a re-read runs with this list shown; needsReconnect when the account could
 * not be authorized again, so the list shown is the cached one.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class LikedSongsLoaded {
    public final List songs;
    public final boolean updating;
    public final boolean needsReconnect;

    public LikedSongsLoaded(List songs, boolean updating, boolean needsReconnect) {
        this.songs = songs;
        this.updating = updating;
        this.needsReconnect = needsReconnect;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LikedSongsLoaded)) {
            return false;
        }
        LikedSongsLoaded o = (LikedSongsLoaded) other;
        return songs.equals(o.songs) && updating == o.updating && needsReconnect == o.needsReconnect;
    }

    @Override
    public int hashCode() {
        return Objects.hash(songs, updating, needsReconnect);
    }
}
