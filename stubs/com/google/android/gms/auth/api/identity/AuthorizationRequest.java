/* Stand-in for Play services' AuthorizationRequest: the requested OAuth scopes, written to a parcel. */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AuthorizationRequest implements Parcelable {
    public final List<String> scopes;

    public AuthorizationRequest(List<String> scopes) {
        this.scopes = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(scopes);
    }
}
