/* Stand-in for Play services' RevokeAccessRequest: the scopes to revoke for an account. */
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;

import java.util.List;

public final class RevokeAccessRequest {
    public final List scopes;
    public final Account account;
    public final String sessionId;

    public RevokeAccessRequest(List scopes, Account account, String sessionId) {
        this.scopes = scopes;
        this.account = account;
        this.sessionId = sessionId;
    }
}
