/*
 * Receives binder calls on the sign-in callbacks interface and hands the delivered Status to a
 * pending result. The mode byte picks which transaction is accepted: mode 0 handles code 102 and
 * mode 1 handles code 103. Each mode throws UnsupportedOperationException for the other code.
 * Parcels are read field by field and checked to hold no more data before anything is delivered.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbacksStub extends RemoteServiceStub implements IInterface {
    public final SignInCallback callback;
    public final byte mode;

    public SignInCallbacksStub(SignInCallback signInCallback, byte b) {
        // Passes the sign-in callbacks interface descriptor to the base stub.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", (byte) 1);
        this.mode = b;
        this.callback = signInCallback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        BasePendingResult callback = this.callback;
        byte mode = this.mode;
        switch (code) {
                case 101:
                    // Code 101 is accepted by neither mode: the account and status are read and
                    // the parcel is checked, then the call throws.
                    GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
                    Status status2 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    throw new UnsupportedOperationException();
                case 102:
                    Status status3 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    switch (mode) {
                            case 0:
                                callback.e(status3);
                                // The reply carries no exception, and returning true reports the
                                // code as handled.
                                reply.writeNoException();
                                return true;
                            default:
                                throw new UnsupportedOperationException();
                    }
                case 103:
                    Status status4 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    switch (mode) {
                            case 1:
                                callback.e(status4);
                                reply.writeNoException();
                                return true;
                            default:
                                throw new UnsupportedOperationException();
                    }
                default:
                    // Codes other than 101 to 103 are reported as not handled by this stub.
                    return false;
        }
    }
}
