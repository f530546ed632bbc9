/*
 * Stand-in for Play services' Task (its TaskImpl) under the invented name the callers use: a result
 * or an exception once complete, and a queue of completion listeners that dispatchListeners runs.
 */
package unnamed;

public final class PendingTask {
    /** The queued completion listeners (a ListenerQueue). */
    public final Object listeners = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
        dispatchListeners();
    }

    public synchronized void setException(Exception e) {
        exception = e;
        complete = true;
        dispatchListeners();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Once complete, hands the task to each queued listener, removing it from the queue. */
    public void dispatchListeners() {
        if (!isComplete()) return;
        ListenerQueue queue = (ListenerQueue) listeners;
        CompletionListener listener;
        while ((listener = queue.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
