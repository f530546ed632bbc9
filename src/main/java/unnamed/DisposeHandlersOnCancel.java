/*
 * A cancel handler that disposes every handle it holds, in array order, when cancellation arrives.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final HandleEntry[] handles;

    public DisposeHandlersOnCancel(HandleEntry[] handles) {
        this.handles = handles;
    }

    @Override
    public final void onCancel(Throwable cause) {
        this.disposeAll();
    }

    public final void disposeAll() {
        for (HandleEntry handleEntry : this.handles) {
            Disposable disposable = handleEntry.handle;
            // A null handle raises the uninitialized error and stops the loop, so the handles
            // after it are not disposed.
            if (disposable != null) {
                disposable.dispose();
            } else {
                Equality.throwUninitialized("handle");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }
}
