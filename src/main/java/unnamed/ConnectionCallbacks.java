/*
 * Reports connection outcomes to the client: both success and failure pass a ConnectionResult to
 * client.i.h, success using ConnectionResult.SUCCESS and returning true.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectionCallbacks extends BaseCallbacks {

    public final com.google.android.gms.common.internal.a client;

    public ConnectionCallbacks(com.google.android.gms.common.internal.a client, int i, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
    }

    @Override
    public final boolean handleSuccess() {
        client.i.h(ConnectionResult.SUCCESS);
        return true;
    }

    @Override
    public final void handleFailure(ConnectionResult connectionResult) {
        this.client.i.h(connectionResult);
        System.currentTimeMillis();
    }
}
