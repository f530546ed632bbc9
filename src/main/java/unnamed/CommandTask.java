/*
 * Apple TV task (suspend lambda, receiver AppleTvConnection): opens the app switcher with a double
 * press of the TV button. KeyActionTask 25 runs it through AppleTvController.sendCommand.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs as a coroutine body. create stores the receiver in a fresh instance's target, invoke builds
 * that instance and runs it at once with Unit, and invokeSuspend casts target to the connection
 * and sends two HOME presses.
 */
public final class CommandTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object target;

    public CommandTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        CommandTask task = new CommandTask(2, completion);
        // Each invocation gets its own task, so the receiver is kept per instance.
        task.target = value;
        return task;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((CommandTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppleTvConnection link = (AppleTvConnection) target;
        // The two presses are sent one after the other, with no delay in between.
        AppleTvController.press(link, AppleTvController.HOME, 0);
        AppleTvController.press(link, AppleTvController.HOME, 0);
        return Unit.INSTANCE;
    }
}
