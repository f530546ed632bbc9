/*
 * The lyrics lookup the loader (PairingCoroutine stage 1) launches in ClassifierCache.scope for a
 * new track: fetches with the title's version tags stripped, caches the result under the key and
 * posts it while the key is still the current one. A failed request posts NoLyrics and is not
 * cached, so the track is looked up again next time.
 */
package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClassifierFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    private final String key;
    private final String title;
    private final String artist;
    private final long durationMs;

    public ClassifierFetch(String key, String title, String artist, long durationMs, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.title = title;
        this.artist = artist;
        this.durationMs = durationMs;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ClassifierFetch(key, title, artist, durationMs, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClassifierFetch) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LyricsState found;
        try {
            // Blocking HTTP; the scope runs on the IO dispatcher
            LyricsResult lyrics = LyricsFetcher.fetchLyrics(
                LyricsFetcher.stripRemasterTags(title), artist == null ? "" : artist, durationMs);
            ClassifierCache.results.put(key, lyrics);
            found = lyrics;
        } catch (Exception e) {
            Log.w("TorbezaLyrics", "lyrics lookup failed", e);
            found = NoLyrics.EMPTY;
        }
        // A newer track has taken over: its own lookup posts its state
        if (key.equals(ClassifierCache.currentKey)) {
            ClassifierCache.state.setValue(found);
        }
        return Unit.INSTANCE;
    }
}
