/*
 * Forwards media controller events to the static state in MediaSessionTracker. Queue changes
 * refresh the queue, metadata and playback-state changes both refresh playback, and session
 * destruction drops the tracked controller.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import java.util.List;
import java.util.Set;

public final class ControllerCallback extends MediaController.Callback {
    @Override
    public final void onSessionDestroyed() {
        // Cleared before the null update below, so the tracker keeps no reference to the destroyed
        // session's controller.
        MediaSessionTracker.currentController = null;
        Set callbacks = MediaSessionTracker.excludedPackages;
        MediaSessionTracker.nowPlayingState.setValue(null);
    }

    @Override
    public final void onQueueChanged(List list) {
        MediaSessionTracker.updateQueue();
    }

    @Override
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        MediaSessionTracker.updateNowPlaying();
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        MediaSessionTracker.updateNowPlaying();
    }
}
