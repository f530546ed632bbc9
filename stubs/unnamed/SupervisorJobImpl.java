/*
 * Stand-in for kotlinx.coroutines' SupervisorJobImpl (package-private there, so Java cannot reach
 * it): a JobImpl whose children's failures do not cancel it, as SupervisorJob() builds.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class SupervisorJobImpl extends JobImpl implements JobHandle {
    public SupervisorJobImpl(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
