/*
 * The time of the last user interaction, in elapsed-realtime milliseconds (the lock remote touches
 * it on every volume key it handles).
 */
package unnamed;

public final class Throttle {
    public long last;

    public Throttle(long now) {
        this.last = now;
    }

    public void touch(long now) {
        this.last = now;
    }
}
