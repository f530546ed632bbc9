/*
 * Stand-in for kotlinx.coroutines' CoroutineScope(context) factory (R8-merged under a short
 * invented name); hands on to kotlinx-coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class pn0 {
    private pn0() {
    }

    /** CoroutineScope(context): the real factory adds a Job when the context has none. */
    public static nu i(CoroutineContext context) {
        CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }
}
