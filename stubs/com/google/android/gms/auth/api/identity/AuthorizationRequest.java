/* Stand-in for Play services' AuthorizationRequest: the requested OAuth scopes for an account, written to a parcel. */
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AuthorizationRequest implements Parcelable {
    public final List scopes;
    public final Account account;

    public AuthorizationRequest(List scopes, Account account) {
        this.scopes = scopes;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(scopes.toString());
        out.writeParcelable(account, flags);
    }
}
