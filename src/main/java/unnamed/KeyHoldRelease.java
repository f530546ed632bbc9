/*
 * The end of a held Samsung key (TvRemote.sendKeyCommand's "HOLD:" keys): after 1.5 s sends the
 * "Release" remote command that ends the "Press" sent before, on the same socket. This is the
 * block R8 merged into ActionCoroutine as its case 20, kept apart here so TvRemote does not wait
 * for that file.
 */
package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class KeyHoldRelease extends SuspendLambda implements Function2<Object, Object, Object> {
    private final RemoteSocket socket;
    private final String key;
    // 0 before the wait, 1 once it has started (the delay resumes this continuation)
    private int step;

    public KeyHoldRelease(RemoteSocket socket, String key, Continuation completion) {
        super(2, completion);
        this.socket = socket;
        this.key = key;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new KeyHoldRelease(socket, key, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((KeyHoldRelease) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (step == 0) {
            step = 1;
            Object waited = DelayKt.delay(1500L, this);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
        socket.send(TvRemote.buildRemoteCommand("Release", key));
        Log.i("TorbezaTv", "held " + key);
        return Unit.INSTANCE;
    }
}
