/*
 * Stand-in for kotlinx.coroutines' ContextScope (what CoroutineScope(context) builds) under the
 * invented name the callers use: a scope over the given context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements AsyncScope {
    private final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
