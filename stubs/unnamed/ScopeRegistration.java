/*
 * Stands in for androidx.lifecycle's LifecycleCoroutineScopeImpl.register coroutine: cancels the
 * scope at once when the lifecycle is already destroyed (LifecycleHolder cancels it later).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeRegistration implements Function2<Object, Continuation<?>, Object> {
    final ActivityScope scope;

    public ScopeRegistration(ActivityScope scope, Continuation<?> continuation, byte kind) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object receiver, Continuation<?> continuation) {
        if (scope.lifecycle.state == LifecycleHolder.DESTROYED) {
            CoroutineScopeKt.cancel((CoroutineScope) scope, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
