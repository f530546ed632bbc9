/* Stand-in for media's ControllerInfo: the remote caller of the session. */
package unnamed;

import android.media.session.MediaSessionManager;

public class ControllerInfo {
    public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

    public ControllerInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.remoteUserInfo = remoteUserInfo;
    }
}
