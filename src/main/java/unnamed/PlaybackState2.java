/*
 * OpackWriter subclass holding one state entry and a long time value. R8 gave the name to the
 * Sonos playback state too; SonosModel.kt adds copy() for that meaning.
 */
package unnamed;

public final class PlaybackState2 extends OpackWriter {
    public StateEntry entry;

    public long time;

    // The second meaning, the name SonosPlayer and the screens use: the selected Sonos group's
    // playback as one poll reads it. Transport state (PLAYING, PAUSED_PLAYBACK, STOPPED,
    // TRANSITIONING), 1-based queue track number (0 for none), group volume and mute, the track.
    public String transportState;
    public int trackNumber;
    public int volume;
    public boolean muted;
    public TrackInfo track;

    public PlaybackState2() {
    }

    public PlaybackState2(String transportState, int trackNumber, int volume, boolean muted, TrackInfo track) {
        this.transportState = transportState;
        this.trackNumber = trackNumber;
        this.volume = volume;
        this.muted = muted;
        this.track = track;
    }

    public boolean isPlaying() {
        return "PLAYING".equals(transportState);
    }
}
