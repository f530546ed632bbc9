/*
 * Stand-in for kotlinx.coroutines' CancellationException (java.util.concurrent's) under the
 * invented name the callers declare.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class CancelSignal extends CancellationException {
    public CancelSignal(String message) {
        super(message);
    }
}
