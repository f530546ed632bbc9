/*
 * Stand-in for kotlinx.coroutines.CoroutineDispatcher under another invented name the callers
 * declare; iy holds the wrapper that hands dispatching on to the real dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherRef extends iy {
    public DispatcherRef(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
