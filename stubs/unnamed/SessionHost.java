/*
 * Stands in for the Compose platform text-input session host ActionCoroutine's case 3 binds to:
 * a slot holding the current binding and a token kept retained while a binding holds it. Nothing
 * in the stand-in runtime opens such a session (the views use EditText's own input connection).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionHost {
    public final Slot slot = new Slot();

    public static final class Slot {
        public final Token token = new Token();
        public final AtomicReference<SessionBinding> current = new AtomicReference<>();
    }

    /** Counts the bindings that hold the session open. */
    public static final class Token {
        private int holds;

        public synchronized void retain() {
            holds++;
        }

        public synchronized void release() {
            holds--;
        }

        public synchronized boolean isHeld() {
            return holds > 0;
        }
    }
}
