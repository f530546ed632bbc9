/*
 * The app's completion listener for Play services tasks (R8 merged such lambdas, told apart by a
 * byte). Kind 29 follows the best-effort revoke in LikedSongs.signOut: a failed revoke is only
 * logged, as sign-out has already gone on locally. Kind 30 follows the liked songs' authorization
 * request (GuideParts.connectGoogle): host launches the consent screen, and its result goes to
 * SignInResultHandler kind 0; a failed request gets that handler's "didn't finish" error.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.auth.api.identity.AuthorizationResult;

public final class CallbackAction {
    public final byte kind;
    /** Kind 30: the activity that launches the consent screen. */
    public final ApplicationHost host;

    public CallbackAction(byte kind) {
        this.kind = kind;
        this.host = null;
    }

    public CallbackAction(ApplicationHost host) {
        this.kind = 30;
        this.host = host;
    }

    public void onComplete(PendingTask task) {
        if (kind == 30) {
            SignInResultHandler handler = new SignInResultHandler(host, (byte) 0);
            if (task.isSuccessful()) {
                host.launchForResult(((AuthorizationResult) task.getResult()).consentIntent,
                        (code, data) -> handler.apply(new ActivityOutcome(code, data)));
            } else {
                handler.apply(new ActivityOutcome(0, null));
            }
        } else if (!task.isSuccessful()) {
            Log.w("TorbezaLikes", "revoke failed", task.getException());
        }
    }
}
