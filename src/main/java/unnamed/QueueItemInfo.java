/*
 * One item of the phone app's media-session queue as MediaSessionTracker.updateQueue publishes it:
 * the queue id (for skipToQueueItem), title, artist, and the artwork as a bitmap or uri.
 */
package unnamed;

import android.graphics.Bitmap;

public final class QueueItemInfo {
    public final long id;
    public final String title;
    public final String artist;
    public final Bitmap artwork;
    public final String artUri;

    public QueueItemInfo(long id, String title, String artist, Bitmap artwork, String artUri) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.artwork = artwork;
        this.artUri = artUri;
    }
}
