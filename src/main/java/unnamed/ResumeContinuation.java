/*
 * Continuation for a suspended call to owner.await. invokeSuspend stores the resumed result, sets
 * the sign bit of labelState, and re-enters await with 0L, null and itself.
 */
package unnamed;

public final class ResumeContinuation extends ResumableStep {
    public ErrorHandler stateMachine;
    public Object result;
    public int labelState;
    public final SuspendSource owner;

    public ResumeContinuation(SuspendSource owner, ResumableStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return owner.await(0L, null, this);
    }
}
