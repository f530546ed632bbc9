/* Stand-in for MediaSessionCompat.QueueItem: id, description and the cached platform item. */
package unnamed;

import android.media.session.MediaSession;

public class QueueEntry {
    public final long id;
    public final MediaDescriptionData description;
    public MediaSession.QueueItem platformItem;

    public QueueEntry(MediaDescriptionData description, long id) {
        this.description = description;
        this.id = id;
    }
}
