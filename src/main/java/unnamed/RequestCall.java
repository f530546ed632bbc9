/*
 * Continuation frame for SonosApi.ensureQueueUri. On resume it stores the result, sets the top bit
 * of flags and calls back in with itself.
 */
package unnamed;

public final class RequestCall extends ContinuationFrame {
    public RequestCall(SonosApi repository, ContinuationFrame completion) {
        super(completion);
        this.repository = repository;
    }

    public final SonosApi repository;

    public Object input;

    public int flags;

    /**
     * client, first, second and url are not written in this class; only code outside it can fill
     * them.
     */
    public ZoneGroup client;

    public XmlUtils first;

    public XmlUtils second;

    public String url;

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.ensureQueueUri(null, this);
    }
}
