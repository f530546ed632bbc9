/*
 * Executor that posts every runnable to its Handler, so tasks run on that handler's thread; kind
 * is read but never changes what happens.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final byte kind;
    public final Handler handler;

    public HandlerExecutor(Handler handler, byte b) {
        this.kind = b;
        this.handler = handler;
    }

    public final void execute(Runnable runnable) {
        byte b = this.kind;
        this.handler.post(runnable);
    }
}
