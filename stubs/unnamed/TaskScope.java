/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under the invented name the callers declare;
 * wrapWithDefaultDispatcher is kotlinx's CoroutineScope(context) factory.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public interface TaskScope extends CoroutineScope {
    /** CoroutineScope(context): the real factory adds a Job when the context has none. */
    static TaskScope wrapWithDefaultDispatcher(CoroutineContext context) {
        CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }
}
