/*
 * Stand-in for kotlinx.coroutines' Dispatchers.Main under the invented name the callers read:
 * dispatcher is the main dispatcher (dispatching handed on to the real one), and its immediate
 * field is the real Dispatchers.Main.immediate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder extends MainCoroutineDispatcher {
    public static final MainDispatcherHolder dispatcher = new MainDispatcherHolder(Dispatchers.getMain());

    private final MainCoroutineDispatcher main;
    public final MainCoroutineDispatcher immediate;

    private MainDispatcherHolder(MainCoroutineDispatcher main) {
        this.main = main;
        this.immediate = main.getImmediate();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return main.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main.dispatch(context, block);
    }

    @Override
    public String toString() {
        return main.toString();
    }
}
