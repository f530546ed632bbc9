/*
 * Stand-in for kotlin.coroutines.CoroutineContext.plus under the invented name the callers import;
 * hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** first + second: the elements of both, second's winning on equal keys. */
    public static CoroutineContext plusContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
