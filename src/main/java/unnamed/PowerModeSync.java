/*
 * Picture-mode follow-up (suspend lambda) for "tap for the next mode": when the TV's picture-mode
 * panel was closed, the first KEY_PMODE only opens it, so a second one follows shortly to move
 * to the next mode. SettingsActionTask 18 launches it (kind 1) when the last press was 4 s ago
 * or more; KeyActionTask names the same task RemoteTask(context, null, 2).
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PowerModeSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /** How long the TV takes to show its picture-mode panel before it takes the next press. */
    static final long PANEL_DELAY_MILLIS = 700;

    private final Context context;
    private final byte kind;

    public PowerModeSync(Context context, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PowerModeSync(context, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PowerModeSync) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // Runs on TvRemote's IO scope, so a short sleep holds no UI thread
            Thread.sleep(PANEL_DELAY_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Unit.INSTANCE;
        }
        // Only if the user has not pressed again meanwhile (that press already moved the mode)
        if (System.currentTimeMillis() - TvRemote.lastActivity >= PANEL_DELAY_MILLIS) {
            TvRemote.sendKey(context, "KEY_PMODE");
        }
        return Unit.INSTANCE;
    }
}
