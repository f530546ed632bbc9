/*
 * Stand-in for kotlin.coroutines.Continuation under the invented name the callers declare;
 * context() is its context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
    default AsyncContext context() {
        return AsyncContext.of(getContext());
    }
}
