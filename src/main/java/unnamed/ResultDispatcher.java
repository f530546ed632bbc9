/*
 * Dispatches a controller request through the session's stub and, when a result receiver was
 * supplied, attaches a ResultSender listener to the pending result so its outcome is passed back
 * to that receiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class ResultDispatcher implements ResultListener {
    public final DispatchSession session;
    public final Bundle extras;
    public final ResultReceiver resultReceiver;

    public ResultDispatcher(DispatchSession session, DispatchCommand command, Bundle extras, ResultReceiver resultReceiver) {
        this.session = session;
        this.extras = extras;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public final void sendResult(ControllerInfo controllerInfo) {
        Bundle extras = this.extras;
        if (extras == null) {
            extras = Bundle.EMPTY;
        }
        PendingCall result = this.session.stub.dispatch(controllerInfo);
        ResultReceiver receiver = this.resultReceiver;
        // Without a receiver the call is still dispatched but nothing is reported back; when there
        // is one, the listener is run with NoOpCallbacks.INSTANCE as its executor.
        if (receiver != null) {
            NoOpCallbacks executor = NoOpCallbacks.INSTANCE;
            result.addListener(new ResultSender(result, receiver, (byte) 7), executor);
        }
    }
}
