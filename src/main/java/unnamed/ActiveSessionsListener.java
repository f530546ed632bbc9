/*
 * Hears when the phone's set of active media sessions changes and lets MediaSessionTracker pick the
 * controller to follow again.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.Collections;
import java.util.List;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        // The platform may pass null when no session is active.
        MediaSessionTracker.selectActiveController(controllers != null ? controllers : Collections.emptyList());
    }
}
