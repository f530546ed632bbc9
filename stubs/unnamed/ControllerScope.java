/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under the invented name the callers declare.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ControllerScope extends CoroutineScope {
}
