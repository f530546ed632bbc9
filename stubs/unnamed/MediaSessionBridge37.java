/* Stand-in for the newer-platform variant of MediaSessionBridge; nothing differs in what is called. */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class MediaSessionBridge37 extends MediaSessionBridge {
    public MediaSessionBridge37(Context context, String tag, Bundle extras) {
        super(context, tag, extras);
    }
}
