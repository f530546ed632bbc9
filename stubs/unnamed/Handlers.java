/*
 * Stand-in for kotlinx.coroutines' SupervisorJob() factory under the invented name the callers
 * import; hands on to kotlinx-coroutines.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public final class Handlers {
    private Handlers() {
    }

    /** SupervisorJob(): a child's failure does not cancel its siblings. */
    public static JobHandle supervisor() {
        return new rb2(SupervisorKt.SupervisorJob(null));
    }
}
