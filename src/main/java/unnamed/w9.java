/*
 * Suspend lambda (receiver CoroutineScope) the setup guide's SONOS card runs as a LaunchedEffect
 * (kind 1): reads the selected group's favourites now, so the card can say how many are saved.
 * The first two constructor values are R8's arity and completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class w9 extends SuspendLambda implements Function2<Object, Object, Object>, yd0 {
    public final byte kind;
    private int label;

    public w9(int arity, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new w9(2, completion, kind);
    }

    /** yd0's name for invoke: GuideContent hands the effect on as a yd0. */
    @Override
    public Object f(Object receiver, Object completion) {
        return invoke(receiver, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((w9) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object r = SonosContent.INSTANCE.refreshFavorites(this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }
}
