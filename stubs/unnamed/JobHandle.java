/*
 * Stand-in for kotlinx.coroutines.CompletableJob (the job Job() and SupervisorJob() build) under
 * the invented name the callers declare; rb2 is the one wrapper class and implements this name.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;

public interface JobHandle extends CompletableJob {
}
