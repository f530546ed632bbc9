/* Stand-in for MediaSessionCompat.Callback's handler on the session's looper. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public final MediaSessionCallback callback;

    public CallbackHandler(MediaSessionCallback callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }
}
