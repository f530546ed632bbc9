/*
 * Stand-in for Compose's MutatorMutex.Mutator under the invented name LanPortScanner.runExclusive
 * uses: the job that runs a task and the value made for it.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ExclusiveTask {
    public final Job job;
    public final Object value;

    public ExclusiveTask(Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
