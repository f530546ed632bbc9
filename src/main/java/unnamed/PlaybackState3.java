/*
 * Mutable holder extending l71 with a position, a muted flag and a vp1 player.
 */
package unnamed;

public final class PlaybackState3 extends l71 {
    public long position;
    public boolean muted;
    public vp1 player;
}
