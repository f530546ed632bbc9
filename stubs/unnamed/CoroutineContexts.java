/*
 * Stand-in for kotlinx.coroutines' Job() factory under the invented name the callers import; hands
 * on to kotlinx-coroutines.
 */
package unnamed;

import kotlinx.coroutines.JobKt;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** Job(): a plain job whose children fail it. */
    public static CoroutineJob newJob() {
        return new rb2(JobKt.Job(null));
    }
}
