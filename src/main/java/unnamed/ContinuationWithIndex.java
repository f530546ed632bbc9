/*
 * Holds the state of a suspended setTreble call on SonosApi. On resume it stores the result, sets
 * the sign bit of label and re-enters setTreble with itself as continuation.
 */
package unnamed;

public final class ContinuationWithIndex extends ContinuableObject {
    public Object result;
    public int label;
    public final SonosApi this_;

    public ContinuationWithIndex(SonosApi sonosApi, ContinuableObject continuation) {
        super(continuation);
        this.this_ = sonosApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this_.setTreble(null, 0, this);
    }
}
