/*
 * Stand-in for kotlin.coroutines.CoroutineContext.plus (R8-merged under a short invented name);
 * hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class sg {
    private sg() {
    }

    /** first + second: the elements of both, second's winning on equal keys. */
    public static CoroutineContext W(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
