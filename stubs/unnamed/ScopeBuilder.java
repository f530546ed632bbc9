/*
 * Stand-in for kotlinx.coroutines' CoroutineScope(context) factory under the invented name the
 * callers import; hands on to kotlinx-coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeBuilder {
    private ScopeBuilder() {
    }

    /** CoroutineScope(context): the real factory adds a Job when the context has none. */
    public static ControllerScope scopeOf(CoroutineContext context) {
        CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }
}
