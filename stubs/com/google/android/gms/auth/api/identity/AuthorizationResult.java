/* Stand-in for Play services' AuthorizationResult: the OAuth access token granted (null when none). */
package com.google.android.gms.auth.api.identity;

public final class AuthorizationResult {
    public final String accessToken;

    public AuthorizationResult(String accessToken) {
        this.accessToken = accessToken;
    }
}
