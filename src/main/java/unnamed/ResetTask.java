/*
 * Suspend lambda (receiver CoroutineScope) run on AppleTvController.scope after an Apps or Close
 * press: a while later the app switcher counts as closed again (keyReturnState false), so a later
 * Apps press opens it rather than sending Menu. The byte is R8's kind marker; kind 0 is the only one.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class ResetTask extends SuspendLambda implements Function2<Object, Object, Object> {
    static final long DELAY_MILLIS = 8000;
    public final byte kind;
    private int label;

    public ResetTask(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResetTask(2, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ResetTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(DELAY_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        AppleTvController.keyReturnState.update(null, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
