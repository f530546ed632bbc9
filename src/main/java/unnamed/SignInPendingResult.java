/*
 * Wraps a sign-in call as a pending result whose byte mode, fixed at construction, decides which
 * binder transaction sendSignInRequest issues and which callback variant is attached to receive
 * the reply. The request parcel carries the interface token, a callback binder pointing back at
 * this result, and the sign-in options taken from the client. Failures go through setFailedResult,
 * which rejects success statuses and then passes createFailedResult's value to setResult.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInPendingResult extends BasePendingResult {

    public final byte mode;

    /**
     * @param signInClient the client the result is bound to.
     * @param mode selects the transaction used by {@link #sendSignInRequest}.
     */
    public SignInPendingResult(ApiClient signInClient, byte mode) {
        // The super call must come first in Java, so the null checks below run only after the
        // superclass has already been given the client.
        super(signInClient);
        this.mode = mode;
        Checks.checkNotNull(signInClient, "GoogleApiClient must not be null");
        Checks.checkNotNull(Apis.API, "Api must not be null");
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Every mode falls to default, so the failed result is always the Status itself.
        switch (this.mode) {
            default:
                return status;
        }
    }

    // Writes the sign-in options to the service; mode 0 uses transaction 102, any other mode 103.
    public final void sendSignInRequest(Client signInClient) {

        switch (mode) {
            case 0:
                SignInClient signInClient1 = (SignInClient) signInClient;
                final BinderSession service = (SignInService) signInClient1.getService();
                // Tag 0 here and tag 1 in the default branch keep the callback in step with the
                // transaction used, 102 or 103.
                final SignInCallbacks callbacks = new SignInCallbacks(this, (byte) 0);
                final GoogleSignInOptions options = signInClient1.options;

                final Parcel p0 = Parcel.obtain();
                // Token, callback binder, then options is the order the receiving side reads the
                // parcel in, so reordering these writes breaks the request.
                p0.writeInterfaceToken(service.descriptor);
                int version = SignInCodec.version;
                p0.writeStrongBinder(callbacks);
                SignInCodec.writeOptions(p0, options);
                service.transact(p0, 102);

                break;
            default:
                SignInClient signInClient2 = (SignInClient) signInClient;
                final BinderSession service2 = (SignInService) signInClient2.getService();
                final SignInCallbacks callbacks2 = new SignInCallbacks(this, (byte) 1);
                final GoogleSignInOptions options2 = signInClient2.options;

                final Parcel p1 = Parcel.obtain();
                p1.writeInterfaceToken(service2.descriptor);
                int version2 = SignInCodec.version;
                p1.writeStrongBinder(callbacks2);
                SignInCodec.writeOptions(p1, options2);
                service2.transact(p1, 103);

        }
    }

    public final void setFailedResult(Status status) {
        Checks.checkArgument("Failed result must not be success", !status.isSuccess());
        setResult(createFailedResult(status));
    }
}
