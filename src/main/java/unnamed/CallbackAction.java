/*
 * The app's completion listener for Play services tasks (R8 merged such lambdas, told apart by a
 * byte). Kind 29 follows the best-effort revoke in LikedSongs.signOut: a failed revoke is only
 * logged, as sign-out has already gone on locally.
 */
package unnamed;

import android.util.Log;

public final class CallbackAction {
    public final byte kind;

    public CallbackAction(byte kind) {
        this.kind = kind;
    }

    public void onComplete(PendingTask task) {
        if (!task.isSuccessful()) {
            Log.w("TorbezaLikes", "revoke failed", task.getException());
        }
    }
}
