/*
 * Suspend lambda (receiver CoroutineScope) that LikedSongsRepository.load launches on its IO scope:
 * asks the token function for a Google access token, then reads the liked songs with it through
 * LikedSongsRepository.refresh. Without a token the account can't be authorized: the cached list
 * stays shown marked needsReconnect, or the state returns to signed out when there is none.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LikesLoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    /** A suspend function of no arguments giving the access token, or null. */
    private final EventDispatcher token;
    private final List cached;
    private int label;

    public LikesLoadBlock(Context context, EventDispatcher token, List cached, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.token = token;
        this.cached = cached;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LikesLoadBlock(context, token, cached, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((LikesLoadBlock) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object accessToken;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            accessToken = token.invoke(this);
            if (accessToken == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return accessToken;
            }
        } else {
            ResultKt.throwOnFailure(result);
            accessToken = result;
        }
        if (accessToken == null) {
            LikedSongsRepository.likedSongs.updateState(null,
                    cached != null ? new LikedSongsLoaded(cached, false, true) : SignedOut.INSTANCE);
        } else {
            // Blocking; the repository's scope runs on the IO dispatcher.
            LikedSongsRepository.refresh(context, (String) accessToken);
        }
        return Unit.INSTANCE;
    }
}
