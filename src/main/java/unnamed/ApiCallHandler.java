/*
 * Base for a call that runs against a Request and reports back through onStatus or onError.
 * fromException turns a RemoteException into a Status with status code 19.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallHandler {
    public final byte code;

    public ApiCallHandler(int code) {
        // The int is narrowed to a byte, so 300 is kept as 44.
        this.code = (byte) code;
    }

    public abstract void execute(Request request) throws DeadObjectException;

    public void onComplete(MediaRendererController mediaRendererController, boolean flag) {
    }

    public abstract void onError(RuntimeException runtimeException);

    public abstract void onStatus(Status status);

    public static Status fromException(RemoteException e) {
        StringBuilder sb = new StringBuilder(e.getClass().getSimpleName());
        sb.append(": ");
        sb.append(e.getLocalizedMessage());
        // The message is the exception's simple class name, a colon and its localized message. A
        // null message appends the text null.
        return new Status(19, sb.toString(), null, null);
    }
}
