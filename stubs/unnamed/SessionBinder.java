/* Stand-in for media3's IMediaSession binder interface: the one call made on it here. */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SessionBinder extends IInterface {
    void flushCommandQueue(Object controllerStub) throws RemoteException;
}
