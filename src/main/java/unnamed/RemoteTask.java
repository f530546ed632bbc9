/*
 * Apple TV task (suspend lambda, receiver AppleTvConnection): closes the app in front. It opens the
 * app switcher unless it is open (keyReturnState), then swipes the focused app away with Up.
 * KeyActionTask 26 runs it through AppleTvController.sendCommand.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object target;

    public RemoteTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        RemoteTask task = new RemoteTask(2, completion);
        task.target = value;
        return task;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((RemoteTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppleTvConnection link = (AppleTvConnection) target;
        if (!(Boolean) AppleTvController.keyReturnState.getValue()) {
            AppleTvController.press(link, AppleTvController.HOME, 0);
            AppleTvController.press(link, AppleTvController.HOME, 0);
            AppleTvController.keyReturnState.update(null, Boolean.TRUE);
            try {
                // the switcher slides in before it takes the swipe
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        AppleTvController.press(link, AppleTvController.UP, 0);
        return Unit.INSTANCE;
    }
}
