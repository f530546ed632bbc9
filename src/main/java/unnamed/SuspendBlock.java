/*
 * Suspend lambda (receiver CoroutineScope) that the Google sign-in result handler launches on
 * SignInStore.scope once access is granted (kind 2): reads, saves and publishes the account's liked
 * songs with the access token. The byte is R8's kind marker; kind 2 is the only one used.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final String accessToken;
    public final byte kind;

    public SuspendBlock(Context context, String accessToken, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.accessToken = accessToken;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendBlock(context, accessToken, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((SuspendBlock) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 2) {
            throw new IllegalStateException("SuspendBlock kind " + kind);
        }
        // Blocking network I/O: the scope runs it off the main thread.
        LikedSongs.syncLikedSongs(context, accessToken);
        return Unit.INSTANCE;
    }
}
