/*
 * Stands in for androidx.lifecycle's LifecycleCoroutineScopeImpl (lifecycleScope): a coroutine
 * scope that LifecycleHolder cancels when the activity is destroyed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityScope implements CoroutineScope {
    public final LifecycleHolder lifecycle;
    final CoroutineContext context;

    public ActivityScope(LifecycleHolder lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
