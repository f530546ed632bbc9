/*
 * Suspend lambda (receiver CoroutineScope) that LikedSongs.startBackgroundSync launches on its IO
 * scope: asks the callback (a suspend function of no arguments) for a Google access token with the
 * youtube.readonly scope, then reads the liked songs with it through LikedSongs.syncLikedSongs.
 * Without a token the account can't be authorized: the cached list stays shown marked
 * needsReconnect, or the state returns to signed out when there is none. LikesLoadBlock is the same
 * task for the older twin LikedSongsRepository (its load, state and refresh).
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class LikedSongsSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final Function1 callback;
    private final List cached;
    /** True for LikedSongsRepository's load, false for LikedSongs' background sync. */
    private final boolean repository;
    private int label;

    public LikedSongsSyncTask(Context context, SyncCallback callback, List cached, Continuation completion) {
        this(context, callback, cached, completion, false);
    }

    LikedSongsSyncTask(Context context, Function1 callback, List cached, Continuation completion, boolean repository) {
        super(2, completion);
        this.context = context;
        this.callback = callback;
        this.cached = cached;
        this.repository = repository;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LikedSongsSyncTask(context, callback, cached, completion, repository);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((LikedSongsSyncTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object accessToken;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            accessToken = callback.invoke(this);
            if (accessToken == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return accessToken;
            }
        } else {
            ResultKt.throwOnFailure(result);
            accessToken = result;
        }
        if (accessToken == null) {
            (repository ? LikedSongsRepository.likedSongs : LikedSongs.likedSongsState).updateState(null,
                    cached != null ? new LikedSongsLoaded(cached, false, true) : SignedOut.INSTANCE);
        } else if (repository) {
            // Blocking; the scope runs on the IO dispatcher.
            LikedSongsRepository.refresh(context, (String) accessToken);
        } else {
            LikedSongs.syncLikedSongs(context, (String) accessToken);
        }
        return Unit.INSTANCE;
    }
}
