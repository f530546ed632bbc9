/* Stand-in for Play services' authorization service proxy. */
package unnamed;

import android.os.IBinder;

public class AuthorizationService extends BinderProxy {
    public AuthorizationService(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.identity.internal.IAuthorizationService");
    }
}
