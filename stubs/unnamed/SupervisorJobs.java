/*
 * Stand-in for kotlinx.coroutines' SupervisorJob() factory under the invented name the callers
 * import; hands on to kotlinx-coroutines.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class SupervisorJobs {
    private SupervisorJobs() {
    }

    /** SupervisorJob(): a child's failure does not cancel its siblings. */
    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }
}
