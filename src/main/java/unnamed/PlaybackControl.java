/*
 * Player operations: lifecycle, transport, a queue of MediaItem, and shuffle, repeat, volume and
 * mute settings. Callers also use it to query state such as the current index and whether playback
 * is running. Results are reported through a PlayerListener given to setListener.
 */
package unnamed;

import java.util.List;

/// Interface representing the player.
public interface PlaybackControl {

    void stop();

    void release();

    void reset();

    void prepare();

    void play();

    void pause();

    void setSpeed(float speed);

    void setShuffle(boolean shuffle);

    void clearQueue();

    boolean isShuffleEnabled();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void setListener(PlayerListener listener);

    void setOptions(PlayerOptions options);

    int getCurrentIndex();

    boolean isItemAvailable(int index);

    void seekToPosition(long position);

    void clearState();

    void playItemAt(MediaItem item, long startPositionMs);

    void addItem(MediaItem item);

    void removeItem(int index);

    void selectItem(MediaItem item);

    void setQueue(List newQueue);

    void skipToNext();

    void skipToPrevious();

    void setVolume(float volume);

    float getVolume();

    void setMuted(boolean muted);

    void rewind();

    void fastForward();

    /**
     * Starts playback at startIndex within items, from startPositionMs.
     */
    void loadTracks(List items, int startIndex, long startPositionMs);

    boolean isPlaying();
}
