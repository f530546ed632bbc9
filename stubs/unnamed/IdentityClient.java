/*
 * Stand-in for Play services' Identity authorization client (Identity.getAuthorizationClient), the
 * part the app calls: revokeAccess. There is no Play services here, so a revoke always succeeds at
 * once; each request is recorded in revokeRequests so tests can check what was revoked.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IdentityClient {
    /** The API descriptor the callers read before building a client. */
    public static final Object api = new Object();

    /** Every revoke request made, oldest first. */
    public static final List<RevokeAccessRequest> revokeRequests = new CopyOnWriteArrayList<>();

    public final Context context;
    public final AuthOptions options;

    public IdentityClient(Context context, AuthOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Records the request and returns a task that has already succeeded. */
    public PendingTask revokeAccess(RevokeAccessRequest request) {
        revokeRequests.add(request);
        PendingTask task = new PendingTask();
        task.setResult(null);
        return task;
    }
}
