/*
 * A continuation that stores the value it resumes with and sets the sign bit of label. It then
 * re-enters the delegate's call, passing itself as the continuation.
 */
package unnamed;

public final class ContinuationCall extends Continuation {
    public final Delegate delegate;
    public int label;
    public Object result;

    public ContinuationCall(Delegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object continueWith(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(null, this);
    }
}
