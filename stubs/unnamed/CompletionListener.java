/*
 * Stand-in for Play services' completion-listener entry (addOnCompleteListener(executor, listener)):
 * runs the app's listener with the finished task on the given executor.
 */
package unnamed;

public final class CompletionListener {
    public final TaskExecutor executor;
    public final CallbackAction listener;

    public CompletionListener(TaskExecutor executor, CallbackAction listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(PendingTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
