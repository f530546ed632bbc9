/* Stand-in for MediaControllerCompat: a platform MediaController on the session's token. */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

public class ControllerSession {
    public final MediaController controller;

    public ControllerSession(Context context, MediaSession.Token token) {
        controller = new MediaController(context, token);
    }
}
