/*
 * What the Plex loader (CoroutineLoader.kt variant 11) publishes on PlexServerUtils.state: the
 * recently added items (AddedItem, newest first, their rating filled in once looked up), the
 * playbacks, and the message of a failed load (null when it worked).
 */
package unnamed;

import java.util.List;

public final class PlexSnapshot {
    public final List<AddedItem> recent;
    public final List<PlexSession> sessions;
    public final String error;

    public PlexSnapshot(List<AddedItem> recent, List<PlexSession> sessions, String error) {
        this.recent = recent;
        this.sessions = sessions;
        this.error = error;
    }
}
