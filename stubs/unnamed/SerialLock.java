/*
 * Stand-in for kotlinx.coroutines' Mutex under the invented name the callers use, with R8's
 * $default shape for lock (no owner); hands on to a real Mutex.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SerialLock {
    private final Mutex mutex = MutexKt.Mutex(false);

    /**
     * Mutex.lock(null): suspends until the lock is free; returns COROUTINE_SUSPENDED or Unit. The
     * continuation is typed Object so that Kotlin callers pass their frame explicitly.
     */
    public Object lock(Object continuation) {
        return mutex.lock(null, (Continuation) continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
