/*
 * Stand-in for kotlinx.coroutines.JobNode (a handler node installed on a job) under the invented
 * name the callers extend. The app's copies name its two hooks differently from file to file
 * (onCancelling: isOnCancelling or isOneShot; invoke: onCompletion or cancel), so each default
 * hands on to the next name and a subclass overrides the one it knows.
 */
package unnamed;

import kotlinx.coroutines.JobNode;

public abstract class CompletionNode extends JobNode {
    @Override
    public boolean getOnCancelling() {
        return isOnCancelling();
    }

    public boolean isOnCancelling() {
        return isOneShot();
    }

    /** true: the node runs when the job starts cancelling, not only when it completes. */
    public boolean isOneShot() {
        return false;
    }

    @Override
    public void invoke(Throwable cause) {
        onCompletion(cause);
    }

    public void onCompletion(Throwable cause) {
        cancel(cause);
    }

    public void cancel(Throwable cause) {
    }
}
