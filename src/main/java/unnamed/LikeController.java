/*
 * Liking from the side key: the song the phone plays (seen through its media session) is liked
 * through that session's like action, as the phone's now-playing card does.
 */
package unnamed;

public final class LikeController {
    private LikeController() {
    }

    /** The track the selected group plays (in Bluetooth mode, the phone's song). */
    public static final ObservableValue currentTrack = () -> {
        PlaybackState2 state = (PlaybackState2) SonosPlayer.playbackState.getValue();
        return state != null ? state.track : null;
    };

    /** True when the phone's session plays something and offers a like action. */
    public static boolean isAvailable() {
        return MediaSessionTracker.nowPlayingState.getValue() != null && MediaSessionTracker.findLikeAction() != null;
    }

    /** Toggles the like of the phone's song; true when it is liked afterwards. */
    public static boolean toggleLike(TrackInfo track) {
        NowPlayingInfo playing = (NowPlayingInfo) MediaSessionTracker.nowPlayingState.getValue();
        boolean wasLiked = playing != null && MediaSessionTracker.isTrackLiked(playing);
        return MediaSessionTracker.toggleLike() && !wasLiked;
    }
}
