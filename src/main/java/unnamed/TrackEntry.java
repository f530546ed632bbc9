/*
 * Immutable holder tying a position to its ApiCallHandler and EntryListener; it has no behavior of
 * its own.
 */
package unnamed;

public final class TrackEntry {

    public final ApiCallHandler handler;
    public final int position;
    public final EntryListener listener;

    public TrackEntry(ApiCallHandler handler, int position, EntryListener listener) {

        this.handler = handler;
        this.position = position;
        this.listener = listener;
    }

}
