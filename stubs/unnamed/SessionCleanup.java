/*
 * Stands in for the cancellation handler of a Compose input session (R8 merged lambdas, told apart
 * by a byte; 0 is this one): when the waiting coroutine is cancelled, the host's binding is
 * cleared and its token released.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionCleanup implements Function1<Throwable, Unit> {
    public final SendScope scope;
    public final SessionHost host;
    public final byte kind;

    public SessionCleanup(SendScope scope, SessionHost host, byte kind) {
        this.scope = scope;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        SessionBinding binding = host.slot.current.getAndSet(null);
        if (binding != null) {
            binding.token.release();
        }
        return Unit.INSTANCE;
    }
}
