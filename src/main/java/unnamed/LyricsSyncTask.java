/*
 * The lyrics list's follower (a suspend lambda the list's effect runs for synced lyrics; it
 * restarts when the position or playing flag is reported anew): every 200 ms while playing it
 * works out the playback position as the progress bar does (phone session when the group plays
 * the phone over Bluetooth, else the speaker's track) and sets currentLine to the last line whose
 * time (ms) has been reached, -1 before the first, and scrolls the list to it. Lines are
 * LyricsFetcher's (time, text) pairs.
 */
package unnamed;

import android.os.SystemClock;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class LyricsSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    static final long TICK_MS = 200;

    public final NowPlayingInfo playback;
    public final PlaybackState2 zone;
    public final LyricsState lyrics;
    public final ListState listState;
    public final IntValue currentLine;
    private long startedAt = -1;

    public LyricsSyncTask(NowPlayingInfo playback, PlaybackState2 zone, LyricsState lyrics, ListState listState,
            IntValue currentLine, Continuation completion) {
        super(2, completion);
        this.playback = playback;
        this.zone = zone;
        this.lyrics = lyrics;
        this.listState = listState;
        this.currentLine = currentLine;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LyricsSyncTask(playback, zone, lyrics, listState, currentLine, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LyricsSyncTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!(lyrics instanceof SyncedLyrics)) {
            return Unit.INSTANCE;
        }
        List lines = ((SyncedLyrics) lyrics).lines;
        boolean fromPhone = playback != null && SonosPlayer.isBluetooth(zone);
        while (true) {
            long now = SystemClock.elapsedRealtime();
            if (startedAt < 0) {
                startedAt = now;
            }
            long pos = ProgressTicker.currentPosition(fromPhone, playback, zone, startedAt, now);
            int line = lineAt(lines, pos);
            if (line != currentLine.intValue()) {
                currentLine.setIntValue(line);
                listState.requestScrollToItem(Math.max(0, line));
            }
            if (!(fromPhone ? playback.playing : zone.isPlaying())) {
                return Unit.INSTANCE;
            }
            if (DelayKt.delay(TICK_MS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }

    /** Index of the last line starting at or before pos (lines are in time order), or -1. */
    static int lineAt(List lines, long pos) {
        int found = -1;
        for (int i = 0; i < lines.size(); i++) {
            if (((Number) ((KeyValue) lines.get(i)).key).longValue() > pos) {
                break;
            }
            found = i;
        }
        return found;
    }
}
