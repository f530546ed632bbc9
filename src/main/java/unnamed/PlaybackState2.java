/*
 * OpackWriter subclass holding one state entry and a long time value.
 */
package unnamed;

public final class PlaybackState2 extends OpackWriter {
    public StateEntry entry;

    public long time;
}
