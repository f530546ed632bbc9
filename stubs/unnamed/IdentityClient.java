/*
 * Stand-in for Play services' Identity authorization client (Identity.getAuthorizationClient), the
 * parts the app calls: authorize and revokeAccess. Google sign-in is not rebuilt: authorize answers
 * as Play services does while the user has still to consent, with the consent screen's intent to
 * launch, and grants no token of its own. That screen is answered from outside, as Android delivers
 * activity results (in tests by the test): AuthClient.resultIntent(token) grants, a cancel doesn't.
 * A revoke always succeeds at once. Requests are recorded so tests can check what was asked for.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IdentityClient {
    /** The API descriptor the callers read before building a client. */
    public static final Object api = new Object();

    /** The action of the consent screen's intent that authorize answers with. */
    public static final String ACTION_CONSENT = "com.google.android.gms.auth.api.identity.CONSENT";

    /** Every authorization request made, oldest first. */
    public static final List<AuthorizationRequest> authorizeRequests = new CopyOnWriteArrayList<>();
    /** Every revoke request made, oldest first. */
    public static final List<RevokeAccessRequest> revokeRequests = new CopyOnWriteArrayList<>();

    public final Context context;
    public final AuthOptions options;

    public IdentityClient(Context context, AuthOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Records the request; the task has already succeeded with a result that needs consent. */
    public PendingTask authorize(AuthorizationRequest request) {
        authorizeRequests.add(request);
        PendingTask task = new PendingTask();
        task.setResult(new AuthorizationResult(null, new Intent(ACTION_CONSENT)));
        return task;
    }

    /** Records the request and returns a task that has already succeeded. */
    public PendingTask revokeAccess(RevokeAccessRequest request) {
        revokeRequests.add(request);
        PendingTask task = new PendingTask();
        task.setResult(null);
        return task;
    }
}
