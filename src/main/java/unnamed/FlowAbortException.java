/*
 * Signals that a flow's collector needs no more elements, as a CancellationException that holds
 * that collector. The field is transient, so serialization leaves it out. fillInStackTrace sets an
 * empty trace instead of capturing one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient StreamCollector collector;

    public FlowAbortException(StreamCollector param1) {
        super("Flow was aborted, no more elements needed");
        this.collector = param1;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

}
