/*
 * The progress bar's ticker (a suspend lambda the bar's effect runs; it restarts whenever the
 * reported position or playing flag changes): writes the extrapolated playback position (ms,
 * within 0..duration) into position every half second while playing. On the phone source it
 * starts from the media session's position and the elapsed-realtime time of that position; on a
 * speaker from the last polled track position, counted from when the ticker started.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class ProgressTicker extends SuspendLambda implements Function2<Object, Object, Object> {
    static final long TICK_MS = 500;

    public final boolean fromPhone;
    public final NowPlayingInfo playback;
    public final PlaybackState2 zone;
    public final MutableValue position;
    /** elapsedRealtime when a speaker-source ticker first ran. */
    private long startedAt = -1;

    public ProgressTicker(boolean fromPhone, NowPlayingInfo playback, PlaybackState2 zone, MutableValue position,
            Continuation completion) {
        super(2, completion);
        this.fromPhone = fromPhone;
        this.playback = playback;
        this.zone = zone;
        this.position = position;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ProgressTicker(fromPhone, playback, zone, position, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProgressTicker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (true) {
            long now = SystemClock.elapsedRealtime();
            if (startedAt < 0) {
                startedAt = now;
            }
            boolean playing = fromPhone ? playback.playing : zone.isPlaying();
            position.setValue(currentPosition(fromPhone, playback, zone, startedAt, now));
            if (!playing) {
                return Unit.INSTANCE;
            }
            if (DelayKt.delay(TICK_MS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }

    /**
     * The position now (ms): the reported one plus the time since it was taken while playing,
     * clamped to 0..duration when the duration is known.
     */
    static long currentPosition(boolean fromPhone, NowPlayingInfo playback, PlaybackState2 zone, long startedAt,
            long now) {
        long pos;
        long duration;
        if (fromPhone) {
            pos = playback.position + (playback.playing ? now - playback.positionUpdateTime : 0);
            duration = playback.duration;
        } else {
            pos = zone.track.position + (zone.isPlaying() ? now - startedAt : 0);
            duration = zone.track.duration;
        }
        pos = Math.max(0, pos);
        return duration > 0 ? Math.min(pos, duration) : pos;
    }
}
