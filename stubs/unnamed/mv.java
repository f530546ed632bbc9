/*
 * Stand-in for kotlin.coroutines.CoroutineContext under the invented (R8) name the callers use as a
 * type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface mv extends CoroutineContext {
}
