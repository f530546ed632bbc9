/*
 * Stand-in for kotlin.coroutines.CoroutineContext under the invented name the callers use as a
 * type (WindowProvider.getSource, the CoroutineScope's coroutineContext).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface SourceData extends CoroutineContext {
}
