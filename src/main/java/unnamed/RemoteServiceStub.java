/*
 * Receives incoming Binder transactions and routes them by a variant byte fixed at construction.
 * Every path first hands codes above the user range to Binder's own onTransact and checks the
 * interface token on the rest. After that, variant 0 decodes the payload itself, variant 1 calls
 * the abstract dispatchTransaction, and any other variant calls handleOtherTransaction. Only
 * variant 0 acts on a payload here: code 8 reads a PairingRequest and posts a DeliveryTask to the
 * service's handler.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class RemoteServiceStub extends Binder implements IInterface {
    /**
     * Chooses the onTransact branch. It is 0 from the no-argument constructor and whatever the
     * caller passes otherwise.
     */
    public final byte variant;

    /**
     * Both branches register this object as the local interface for descriptor, so
     * queryLocalInterface with that descriptor returns this stub.
     */
    public RemoteServiceStub(String descriptor, byte variant) {
        this.variant = variant;
        switch (variant) {
            case 2:
                attachInterface(this, descriptor);
                break;
            default:
                attachInterface(this, descriptor);
                break;
        }
    }

    public RemoteServiceStub() {
        this.variant = 0;
    }

    /**
     * Used only by variant 1. Its result becomes onTransact's result, so false tells Binder the
     * code was not recognised.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);
    
    /**
     * Hook for variants other than 0 and 1. The default false reports every such code as
     * unhandled.
     */
    public boolean handleOtherTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        byte variant = this.variant;
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        byte variant = this.variant;
        boolean handled = true;
        switch (variant) {
            case 0:
                // Codes above the last user transaction are offered to Binder first.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    // A descriptor mismatch makes enforceInterface throw, so the switch is never
                    // reached. A code above the range that Binder declines falls through without
                    // this check.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Variant 0 requires this object to be a StubService. Any other subclass fails
                // here with ClassCastException.
                StubService stubService = (StubService) this;
                switch (code) {
                    case 3:
                        ResponseData responseData = (ResponseData) ParcelHelper.readTyped(data, ResponseData.CREATOR);
                        SessionInfo sessionInfo = (SessionInfo) ParcelHelper.readTyped(data, SessionInfo.CREATOR);
                        ParcelHelper.finishReading(data);
                        break;
                    case 4:
                        Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                        ParcelHelper.finishReading(data);
                        break;
                    case 6:
                        Status status2 = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                        ParcelHelper.finishReading(data);
                        break;
                    case 7:
                        Status status3 = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readTyped(data, GoogleSignInAccount.CREATOR);
                        ParcelHelper.finishReading(data);
                        break;
                    case 8:
                        PairingRequest pairingRequest = (PairingRequest) ParcelHelper.readTyped(data, PairingRequest.CREATOR);
                        ParcelHelper.finishReading(data);
                        // The pairing request is posted to the service's handler rather than
                        // handled on the Binder thread. The task is tagged 8, with false.
                        DeliveryTask deliveryTask = new DeliveryTask(stubService, pairingRequest, (byte) 8, false);
                        stubService.handler.post(deliveryTask);
                        break;
                    case 9:
                        ParcelableEvent parcelableEvent = (ParcelableEvent) ParcelHelper.readTyped(data, ParcelableEvent.CREATOR);
                        ParcelHelper.finishReading(data);
                        break;
                    default:
                        // Unknown codes return false and write nothing into reply.
                        return false;
                }
                // Every recognised code answers with an empty, exception-free reply.
                reply.writeNoException();
                return handled;
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = dispatchTransaction(code, data, reply);
                return handled;
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = handleOtherTransaction(code, data, reply);
                return handled;
        }
    }
}
