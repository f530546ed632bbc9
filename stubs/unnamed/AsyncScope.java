/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under the invented name the callers declare;
 * context() is its coroutineContext.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface AsyncScope extends CoroutineScope {
    default AsyncContext context() {
        return AsyncContext.of(getCoroutineContext());
    }
}
