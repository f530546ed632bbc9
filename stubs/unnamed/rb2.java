/*
 * Stand-in for kotlinx.coroutines.CompletableJob (here a SupervisorJob) under the invented name the
 * callers declare; LaunchedJob hands every Job call on to the real job, this adds completion.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class rb2 extends LaunchedJob implements CompletableJob, JobHandle, CoroutineJob {

    public rb2(CompletableJob job) {
        super(job);
    }

    @Override
    public boolean complete() {
        return ((CompletableJob) job).complete();
    }

    @Override
    public boolean completeExceptionally(Throwable cause) {
        return ((CompletableJob) job).completeExceptionally(cause);
    }
}
