/* Stand-in for MediaSessionCompat.Callback: the platform callback it installs, its lock, session and handler. */
package unnamed;

import android.media.session.MediaSession;
import android.os.Handler;

import java.lang.ref.WeakReference;

public class MediaSessionCallback {
    public final MediaSession.Callback platformCallback = new MediaSession.Callback() {
    };
    public final Object lock = new Object();
    public WeakReference<MediaSessionBridge> sessionRef;
    public Handler callbackHandler;
}
