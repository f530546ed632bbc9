/*
 * Stand-in for kotlinx.coroutines.CoroutineDispatcher under another invented name the callers
 * declare; iy holds the wrapper that hands dispatching on to the real dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherBase extends iy {
    public DispatcherBase(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
