/* Stands in for the coroutine scope a Compose input session runs in (a kotlinx CoroutineScope). */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface SendScope extends CoroutineScope {
}
