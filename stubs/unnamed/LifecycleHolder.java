/*
 * Stands in for androidx.lifecycle's LifecycleRegistry of an activity: its current state, event
 * observers, and internalScopeRef (scopeRef), the lifecycleScope that is cancelled on destroy.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class LifecycleHolder {
    public static final int ON_CREATE = 0, ON_START = 1, ON_RESUME = 2, ON_PAUSE = 3, ON_STOP = 4, ON_DESTROY = 5;
    /** States: DESTROYED 0, INITIALIZED 1, CREATED 2, STARTED 3, RESUMED 4. */
    public static final int DESTROYED = 0, INITIALIZED = 1, CREATED = 2, STARTED = 3, RESUMED = 4;

    public final RefHolder scopeRef = new RefHolder();
    public int state = INITIALIZED;
    final CopyOnWriteArrayList<IntConsumer> observers = new CopyOnWriteArrayList<>();

    /** Adds an event observer; one added while resumed hears ON_RESUME at once. */
    public void addObserver(IntConsumer observer) {
        observers.add(observer);
        if (state == RESUMED) {
            observer.accept(ON_RESUME);
        }
    }

    public void removeObserver(IntConsumer observer) {
        observers.remove(observer);
    }

    void handle(int event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = CREATED; break;
            case ON_START: case ON_PAUSE: state = STARTED; break;
            case ON_RESUME: state = RESUMED; break;
            default: state = DESTROYED; break;
        }
        for (IntConsumer o : observers) {
            o.accept(event);
        }
        if (event == ON_DESTROY) {
            Object scope = scopeRef.reference.get();
            if (scope instanceof CoroutineScope) {
                CoroutineScopeKt.cancel((CoroutineScope) scope, null);
            }
        }
    }
}
