/*
 * Contract for controlling a player. It covers play, pause and stop, seeking, volume, speed,
 * shuffle and repeat, and setting, adding and clearing media items. It also has queries for
 * playing state, volume, repeat mode and whether a command is available. Event listeners are
 * registered through addListener.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {
    void play();

    void pause();

    void setVolume(float f);

    void addMediaItems(List list);

    void stop();

    void setPlaybackSpeed(float f);

    void setMediaItems(List list, int i, long j);

    void setShuffleModeEnabled(boolean z);

    void setRepeatMode(int i);

    void prepare();

    void release();

    void setMediaItem(MediaEntry entry, long j);

    boolean isPlaying();

    void setPlayWhenReady(boolean z);

    void seekToNext();

    int getPlaybackState();

    void addListener(PlayerEventListener listener);

    void seekToPrevious();

    void seekToDefaultPosition();

    void clearMediaItems();

    float getVolume();

    void seekForward();

    boolean isCommandAvailable(int i);

    void seekToItem(int i);

    void addMediaItem(MediaEntry entry);

    int getRepeatMode();

    void setTrackParameters(TrackParameters parameters);

    void seekBack();

    void setSingleMediaItem(MediaEntry entry);

    boolean getPlayWhenReady();

    void seekTo(long j);

    void togglePlayback();
}
