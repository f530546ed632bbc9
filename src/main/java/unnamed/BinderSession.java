/*
 * RemoteProxy over an IBinder that passes the binder, string and byte unchanged to its superclass.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends RemoteProxy {
    public BinderSession(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
