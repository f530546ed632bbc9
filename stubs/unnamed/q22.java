/*
 * Stand-in for kotlinx.coroutines' SupervisorJob() factory (R8-merged under a short invented
 * name); hands on to kotlinx-coroutines.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public final class q22 {
    private q22() {
    }

    /** SupervisorJob(): a child's failure does not cancel its siblings. */
    public static rb2 e() {
        return new rb2(SupervisorKt.SupervisorJob(null));
    }
}
