/* Stand-in for the binder Play services answers an authorization request on; reports to the result source. */
package unnamed;

import android.os.Binder;

public class AuthorizationCallback extends Binder {
    public final AuthorizationClient client;
    public final ResultSource result;

    public AuthorizationCallback(AuthorizationClient client, ResultSource result) {
        this.client = client;
        this.result = result;
    }
}
