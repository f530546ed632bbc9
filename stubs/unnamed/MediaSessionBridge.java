/* Stand-in for MediaSessionCompat's platform implementation: owns a platform MediaSession and the state last set on it. */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.RemoteCallbackList;

import java.util.List;

/**
 * Keeps the platform token as it is; MediaSessionCompat wraps it in its own Token together with an
 * extra binder.
 */
public class MediaSessionBridge {
    public final MediaSession session;
    public final MediaSession.Token token;
    public final Object lock = new Object();
    public final RemoteCallbackList<SessionControllerCallback> extraCallbacks = new RemoteCallbackList<>();
    public MediaSessionCallback callback;
    public SessionMetadata metadata;
    public PlaybackStateData playbackState;
    public List<?> queue;

    public MediaSessionBridge(Context context, String tag, Bundle extras) {
        session = new MediaSession(context, tag);
        if (extras != null) {
            session.setExtras(extras);
        }
        token = session.getSessionToken();
    }
}
