/* Stand-in for Play services' task listener queue under the invented name the callers cast to. */
package unnamed;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<CompletionListener> queue = new ArrayDeque<>();

    public synchronized void add(CompletionListener listener) {
        queue.add(listener);
    }

    synchronized CompletionListener poll() {
        return queue.poll();
    }
}
