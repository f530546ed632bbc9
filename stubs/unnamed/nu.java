/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under the invented name the callers use.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface nu extends CoroutineScope {
}
