/*
 * Stand-in for kotlinx.coroutines.JobImpl (what Job(parent) builds) under the invented name the
 * callers construct.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class JobNode extends JobImpl implements JobHandle {
    public JobNode(Job parent) {
        super(parent);
    }
}
