/*
 * The now-playing card's sleep timer (an effect keyed on the minutes chosen): after that many
 * minutes the speakers pause and the timer goes back to off (0). Choosing another value restarts
 * it; off (0) ends it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class SleepTimerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState minutes;
    // 0 before the wait, 1 while waiting
    private int step;

    public SleepTimerTask(MutableState minutes, Continuation completion) {
        super(2, completion);
        this.minutes = minutes;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SleepTimerTask(minutes, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SleepTimerTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (step == 0) {
            int chosen = ((Number) minutes.getValue()).intValue();
            if (chosen <= 0) {
                return Unit.INSTANCE;
            }
            step = 1;
            if (DelayKt.delay(chosen * 60_000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        SonosPlayer.INSTANCE.setPlaying(false);
        minutes.setValue(0);
        return Unit.INSTANCE;
    }
}
