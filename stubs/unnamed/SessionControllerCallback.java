/* Stand-in for MediaSessionCompat's IMediaControllerCallback: extra controllers told of playback state changes. */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SessionControllerCallback extends IInterface {
    void onPlaybackStateChanged(PlaybackStateData state) throws RemoteException;
}
