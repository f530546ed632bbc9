/*
 * Stand-in for Play services' AuthorizationResult: the OAuth access token granted (null when none),
 * or the consent screen to launch while the user has still to grant access (its pending intent).
 */
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

public final class AuthorizationResult {
    public final String accessToken;
    public final Intent consentIntent;

    public AuthorizationResult(String accessToken, Intent consentIntent) {
        this.accessToken = accessToken;
        this.consentIntent = consentIntent;
    }
}
