/*
 * Mutable tracking state fed by a source function. It holds a ValueBuffer, a listener, a state
 * code and two indexes that both start at -1.
 */
package unnamed;

public final class ProgressTracker {
    public final ValueBuffer buffer = new ValueBuffer((byte) 23);
    public ProgressListener listener;
    public int state;
    public final OneArgFunction source;
    public int lastIndex = -1;
    public int currentIndex = -1;

    public ProgressTracker(OneArgFunction oneArgFunction) {
        this.source = oneArgFunction;
    }
}
