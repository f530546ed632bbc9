/*
 * Stands in for Jetpack Compose's MonotonicFrameClock lookup (coroutineContext's clock) and its
 * withFrameNanos: the stand-in's clock is the main thread's Choreographer, whatever the context.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameClocks {
    private static final FrameClocks MAIN = new FrameClocks();
    private final Handler main = new Handler(Looper.getMainLooper());

    private FrameClocks() {
    }

    public static FrameClocks of(CoroutineContext context) {
        return MAIN;
    }

    /** withFrameNanos(onFrame): suspends until the next frame, then answers onFrame(frame time). */
    public Object awaitFrame(Function1<Long, ?> onFrame, Continuation2 completion) {
        CancellableContinuationImpl<Object> waiting =
                new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
        waiting.initCancellability();
        Choreographer.FrameCallback callback = frameTimeNanos -> waiting.resumeWith(onFrame.invoke(frameTimeNanos));
        main.post(() -> Choreographer.getInstance().postFrameCallback(callback));
        waiting.invokeOnCancellation(cause -> {
            main.post(() -> Choreographer.getInstance().removeFrameCallback(callback));
            return Unit.INSTANCE;
        });
        return waiting.getResult();
    }
}
