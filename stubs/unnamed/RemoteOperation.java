/* Stand-in for the Play services RemoteCall interface: runs a call on a connected client. */
package unnamed;

public interface RemoteOperation {
    void accept(Object client, Object completion) throws android.os.RemoteException;
}
