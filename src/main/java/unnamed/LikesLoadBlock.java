/*
 * The liked-songs load that LikedSongsRepository.load launches on its IO scope: the same task as
 * LikedSongsSyncTask, run against the older twin's state and refresh.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LikesLoadBlock extends LikedSongsSyncTask {
    /** token is a suspend function of no arguments giving the access token, or null. */
    public LikesLoadBlock(Context context, EventDispatcher token, List cached, Continuation completion) {
        super(context, token, cached, completion, true);
    }
}
