/* Stands in for the coroutine scope a Compose state collection runs in (a kotlinx CoroutineScope). */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface StateScope extends CoroutineScope {
}
