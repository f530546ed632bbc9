/*
 * Parcelable carrying a version, an Account, flags and a GoogleSignInAccount, with CREATOR
 * rebuilding it from a parcel. writeToParcel writes four numbered fields inside one object header,
 * so the reading side must use the same numbers 1 to 4.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleSignInRequest extends ParcelableBase {
    public static final Parcelable.Creator<GoogleSignInRequest> CREATOR = new ParcelCreator((byte) 10);
    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public GoogleSignInRequest(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.flags = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be handed to finishObjectHeader, and every field must
        // be written between these two calls.
        int start = OpackWriter.beginObjectHeader(parcel, 20293);
        // Each int is preceded by its field header with size 4, matching the four bytes writeInt
        // adds.
        OpackWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        OpackWriter.writeParcelable(parcel, 2, this.account, i);
        OpackWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        OpackWriter.writeParcelable(parcel, 4, this.signInAccount, i);
        OpackWriter.finishObjectHeader(parcel, start);
    }
}
