/*
 * Stands in for the two gesture-detection blocks Jetpack Compose foundation runs in a text field's
 * pointer input (mode 1 and mode 2), under the invented name TvRemoteCoroutine's last label
 * launches. The Compose stand-in shows text fields as platform EditText views, which take their
 * own touches, so no pointer events reach a PlayerHolder: the block has nothing to detect and ends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final PlayerHolder holder;
    private final PlaybackTarget target;
    private final byte mode;

    public PlayerCoroutine(PlayerHolder holder, PlaybackTarget target, Continuation completion, byte mode) {
        super(2, completion);
        this.holder = holder;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PlayerCoroutine(holder, target, completion, mode);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PlayerCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
