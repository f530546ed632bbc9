/*
 * Stand-in for kotlin.coroutines.Continuation under the invented name the callers use; it IS a
 * real Continuation, so kotlinx-coroutines can resume it. i(result) is resumeWith.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ou extends Continuation<Object> {
    default void i(Object result) {
        resumeWith(result);
    }
}
