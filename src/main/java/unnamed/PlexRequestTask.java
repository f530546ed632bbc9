/*
 * Suspend lambda (receiver CoroutineScope) that KeyActionTask 23 launches on PlexServerUtils.scope
 * with the saved Plex host: checks that the server still answers /identity, and publishes the host
 * as lastResult when it does, null when it does not.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlexRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final String host;

    public PlexRequestTask(Continuation completion, Context context, String host) {
        super(2, completion);
        this.context = context;
        this.host = host;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PlexRequestTask(completion, context, host);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((PlexRequestTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs on the IO scope; checkConnection turns every failure into status 0.
        int status = PlexServerUtils.checkConnection(0, "http://" + host + "/identity", PlexServerUtils.getToken(context));
        PlexServerUtils.lastResult.setValue(status == 200 ? host : null);
        return Unit.INSTANCE;
    }
}
