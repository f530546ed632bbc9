/*
 * Holds the state of a suspended becomeCoordinator call on SonosApi. On resume it stores the
 * result, sets the sign bit of label and re-enters becomeCoordinator with itself as continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuableObject {
    public Object result;
    public int label;
    public final SonosApi this_;

    public SuspendContinuation(SonosApi sonosApi, ContinuableObject continuation) {
        super(continuation);
        this.this_ = sonosApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this_.becomeCoordinator(null, this);
    }
}
