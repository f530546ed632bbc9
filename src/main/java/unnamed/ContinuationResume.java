/*
 * Completion node that resumes a waiting task with its job's final result, read from the job's
 * state when completion runs. A CompletedFailure state resumes the task with a failure carrying
 * its cause; any other state is unwrapped and passed on as the value.
 */
package unnamed;

public final class ContinuationResume extends CompletionNode {
    public final AwaitingTask continuation;

    public ContinuationResume(AwaitingTask awaitingTask) {
        this.continuation = awaitingTask;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable th) {
        Object state = getJob().getState();
        boolean isFailure = state instanceof CompletedFailure;
        CancellableTask target = this.continuation;
        if (isFailure) {
            target.resume(ResultKt.failureOf(((CompletedFailure) state).cause));
        } else {
            target.resume(CoroutineLauncherKt.unwrapState(state));
        }
    }
}
