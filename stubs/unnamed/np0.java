/*
 * Stand-in for kotlinx.coroutines.Job under the invented (R8) name the callers use as a type.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface np0 extends Job {
}
