/*
 * Process-wide singleton that acts as its own lifecycle provider. It holds retry and resume
 * counters, enabled and idle flags that start true, an optional Handler, and a delayed
 * DispatchTask built with this instance.
 */
package unnamed;

import android.os.Handler;

public final class MainHandlerController implements LifecycleProvider {
    public static final MainHandlerController INSTANCE = new MainHandlerController();

    public int retryCount;

    public int resumeCount;

    public Handler handler;

    public boolean enabled = true;

    public boolean idle = true;

    public final LifecycleTracker lifecycle = new LifecycleTracker(this, true);

    public final DispatchTask delayedTask = new DispatchTask(this, (byte) 10);

    @Override
    public final LifecycleTracker getLifecycle() {
        return lifecycle;
    }
}
