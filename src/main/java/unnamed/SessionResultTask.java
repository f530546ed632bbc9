/*
 * Holds a request code and two untyped slots so one object can serve as either a Callback or a
 * ResultConsumer. The constructor used decides which role works: dispatch casts the slots to
 * SessionCommands and forwards them to a ControllerCallback2, while accept casts them to
 * StubContext and ControllerInfo. accept waits on a future and turns its outcome into a
 * SessionResult that it sends back.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SessionResultTask implements Callback, ResultConsumer {
    public final int requestCode;
    public final Object owner;
    public final Object target;

    /**
     * The arguments fit the casts in dispatch; calling accept on this instance would fail its
     * casts.
     */
    public SessionResultTask(int requestCode, SessionCommands owner, SessionCommands target) {
        this.requestCode = requestCode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void dispatch(Object  controllerCallback) {
        SessionCommands owner = (SessionCommands) this.owner;
        SessionCommands target = (SessionCommands) this.target;
        ControllerCallback2 controllerCallback1 = (ControllerCallback2) controllerCallback;
        int requestCode =this.requestCode;
        // beginRequest runs before onCommandsChanged, and both get the same request code.
        controllerCallback1.beginRequest(requestCode);
        controllerCallback1.onCommandsChanged(requestCode, owner, target);
    }

    @Override
    public final void accept(Object  future) {
        StubContext owner = (StubContext) this.owner;
        ControllerInfo target = (ControllerInfo) this.target;
        int requestCode =this.requestCode;
        Future future1 = (FutureResult) future;
        SessionResult result;
        try {
            // Blocks the calling thread until the future finishes.
            result = (SessionResult) future1.get();
            CieConstants.checkNotNull(result, "SessionResult must not be null");
        } catch (CancellationException e) {
            CryptoUtil.log("MediaSessionStub", "Session operation cancelled", e);
            // Cancellation gets its own code, 1, separate from the negative failure codes below.
            result = new SessionResult(1);
        } catch (ExecutionException | InterruptedException e) {
            CryptoUtil.log("MediaSessionStub", "Session operation failed", e);
            // An unsupported operation maps to its own result code; everything else is a generic failure.
            result = new SessionResult(e.getCause() instanceof UnsupportedOperationException ? -6 : -1);
        }
        // Every caught outcome also ends here, with the original request code.
        SessionUtils.sendSessionResult(owner, target, requestCode, result);
    }

    public SessionResultTask(SessionRequest owner, int requestCode, SessionRequestParams target) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.target = target;
    }

    /**
     * The arguments fit the casts in accept.
     */
    public SessionResultTask(StubContext owner, ControllerInfo target, int requestCode) {
        this.owner = owner;
        this.target = target;
        this.requestCode=requestCode;
    }
}
