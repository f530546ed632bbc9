/*
 * Continuation frame that stores the resumed result, sets the top bit of flags and re-enters
 * SonosApi.play with itself as the continuation.
 */
package unnamed;

public final class ResumableCall extends ContinuationFrame {
    public ResumableCall(SonosApi client, ContinuationFrame completion) {
        super(completion);
        this.delegate = client;
    }

    public final SonosApi delegate;

    public Object input;

    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.play(null, this);
    }
}
