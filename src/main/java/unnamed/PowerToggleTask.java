/*
 * Samsung power key (suspend lambda): asks the TV's REST endpoint whether it is on, then turns it
 * off or wakes it (TvDiscoveryLambda.checkPowerState). KeyActionTask 27 and SettingsActionTask 14
 * launch it in TvRemote's scope with the "torbeza" preferences, the TV's address and a context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PowerToggleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SharedPreferences preferences;
    private final String host;
    private final Context context;
    // 0 before the check, 1 once it has been called (it may resume this continuation later)
    private int step;

    public PowerToggleTask(SharedPreferences preferences, String host, Context context, Continuation completion) {
        super(2, completion);
        this.preferences = preferences;
        this.host = host;
        this.context = context;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PowerToggleTask(preferences, host, context, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PowerToggleTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (step == 0) {
            step = 1;
            Object outcome = new TvDiscoveryLambda().checkPowerState(context, host, preferences, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
