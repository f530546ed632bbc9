/*
 * Suspension frame that keeps a state machine's locals, such as target, scope, thresholds and
 * resume state, in fields between suspensions. On resume, invokeSuspend stores the incoming value
 * in input, sets the top bit of flags and re-enters MathUtils.runStateMachine with this frame.
 */
package unnamed;

public final class StateMachineContinuation extends SuspendFrame {
    public int flags;
    public int stepIndex;
    public TargetNode target;
    public float threshold;
    public ScopeState scope;
    public float accumulator;
    public byte resumeState;
    public boolean started;
    public float initialValue;
    public Object input;
    public SourceNode source;
    public FlowState flow;

    public StateMachineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        Object result = MathUtils.runStateMachine(null, 0, 0, null, this);
        return result;
    }
}
