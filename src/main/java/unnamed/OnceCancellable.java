/*
 * Completion node that passes a cancellation cause to its callback, guarded by a compare-and-swap
 * on an int flag accessed through Unsafe.
 */
package unnamed;

// Runs the callback at most once, however often cancel is called.
public final class OnceCancellable extends CompletionNode {
    public static final long invokedOffset;
    public final ThrowableHandler callback;
    private volatile int _invoked$volatile;

    static {
        try {
            // The field offset is resolved once at class load. Any lookup failure is rethrown
            // unchecked through rethrow, which fails class initialisation.
            invokedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(OnceCancellable.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public OnceCancellable(ThrowableHandler callback) {
        this.callback = callback;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void cancel(Throwable cause) {
        // Only the caller that moves the flag from 0 to 1 invokes the callback. Later calls, even
        // on other threads, see 1 and do nothing.
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.callback.invoke(cause);
        }
    }
}
