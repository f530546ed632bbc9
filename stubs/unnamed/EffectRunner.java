/*
 * Stands in for Jetpack Compose's LaunchedEffectImpl: when remembered it launches its suspend
 * block (a function of (CoroutineScope, Continuation)) in the composition's coroutine context;
 * when forgotten or abandoned (keys changed, group left) it cancels it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EffectRunner implements RememberObserver {
    final CoroutineContext context;
    final Object block;
    Job job;

    /** context: the composer's applyCoroutineContext() (any other value: Dispatchers.Main). */
    public EffectRunner(Object context, Object block) {
        this.context = context instanceof CoroutineContext ? (CoroutineContext) context
                : kotlinx.coroutines.Dispatchers.getMain();
        this.block = block;
    }

    @Override
    public void onRemembered() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                suspendBlock(block));
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    /** The block as kotlin's suspend (CoroutineScope) -> Unit function type. */
    @SuppressWarnings("unchecked")
    static Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> suspendBlock(Object block) {
        if (block instanceof Function2) {
            return (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) block;
        }
        return (scope, cont) -> ComposeCalls.call(block, scope, cont);
    }
}
