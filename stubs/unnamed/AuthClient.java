/*
 * Stand-in for Play services' AuthorizationClient (Identity.getAuthorizationClient) under the
 * invented name the callers use: resultFromIntent is getAuthorizationResultFromIntent. There is no
 * Play services consent screen here; whoever answers the consent screen that IdentityClient.authorize
 * asks for (a test) grants with resultIntent(token). The account picker is answered the same way,
 * with the account only ("authAccount").
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.AuthorizationResult;

public final class AuthClient {
    /** The result intent's extra holding the granted access token. */
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    /** The client registry lock the callers read before building a client. */
    public static final Object clientLock = new Object();

    public final Context context;
    public final AuthOptions options;

    public AuthClient(Context context, AuthOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The authorization result an activity result carries; throws when the intent holds none. */
    public static AuthorizationResult resultFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_ACCESS_TOKEN)) {
            throw new IllegalArgumentException("no authorization result in the intent");
        }
        return new AuthorizationResult(data.getStringExtra(EXTRA_ACCESS_TOKEN), null);
    }

    /** The activity-result data granting accessToken. */
    public static Intent resultIntent(String accessToken) {
        return new Intent().putExtra(EXTRA_ACCESS_TOKEN, accessToken);
    }
}
