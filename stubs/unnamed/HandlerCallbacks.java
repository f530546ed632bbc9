/* Stand-in for the controller's Handler.Callback bound to a MediaRendererController; handles no messages. */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class HandlerCallbacks implements Handler.Callback {
    public final Object owner;
    public final byte kind;

    public HandlerCallbacks(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
