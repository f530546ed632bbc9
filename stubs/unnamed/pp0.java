/*
 * Stand-in for kotlinx.coroutines.JobImpl (the job Job() and SupervisorJob() build) under the
 * invented (R8) name the callers extend. The app's classes name childCancelled H, so it hands on
 * to H; H's own default is JobImpl's behaviour.
 */
package unnamed;

import kotlinx.coroutines.JobImpl;

public class pp0 extends JobImpl {
    public pp0(np0 parent) {
        super(parent);
    }

    /** childCancelled under the app's name: whether a child's failure cancels this job. */
    public boolean H(Throwable cause) {
        return super.childCancelled(cause);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return H(cause);
    }
}
