/*
 * Suspend lambda (receiver CoroutineScope) the setup guide's TV step and the main screen's TV
 * panel run as a LaunchedEffect (kind 1): loads the saved TV (prefs "torbeza" tv_ip / tv_name / tv_brand), so the step shows
 * whether one is set up.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectTv extends SuspendLambda implements ContentBlock {
    private final Context context;
    public final byte kind;

    public ConnectTv(Context context, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ConnectTv(context, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ConnectTv) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TvRemote.loadSavedTv(context);
        return Unit.INSTANCE;
    }
}
