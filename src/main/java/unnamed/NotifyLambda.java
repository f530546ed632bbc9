/*
 * The main-thread step of a Plex library refresh (ActionCoroutine's case 16): shows the message
 * that step worked out from Plex's answer as a short toast. R8 merged such blocks under one name,
 * told apart by a byte; 0 is the only kind the app makes.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotifyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final String message;
    private final byte kind;

    public NotifyLambda(Context context, String message, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NotifyLambda(context, message, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NotifyLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
