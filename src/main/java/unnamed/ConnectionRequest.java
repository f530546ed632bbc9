/*
 * Holds a request's client, id and extras, plus mutable ready and finished flags. Subclasses
 * supply handleResult for a ResponseData and canProceed.
 */
package unnamed;

import android.os.Bundle;

public abstract class ConnectionRequest {
    public boolean finished;
    public final int id;
    public final Bundle extras;
    public final com.google.android.gms.common.internal.a client;
    public final com.google.android.gms.common.internal.a clientRef;
    public Boolean ready;

    public ConnectionRequest(com.google.android.gms.common.internal.a client, int i, Bundle bundle) {
        this.client = client;
        Boolean valueOf = Boolean.TRUE;
        // clientRef holds the same reference as client. ready starts as TRUE and finished as
        // false.
        this.clientRef = client;
        this.ready = valueOf;
        this.finished = false;
        this.id = i;
        this.extras = bundle;
    }

    public abstract void handleResult(ResponseData result);

    public abstract boolean canProceed();
}
