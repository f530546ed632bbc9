/*
 * Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (coroutineScope's coroutine) under the
 * invented name the callers construct; hands on to kotlinx's own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopeCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public ScopeCoroutine(Continuation<Object> continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
