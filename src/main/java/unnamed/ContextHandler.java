/*
 * The settings' notification-access switch (kind 2): whichever way it is flipped, it opens the
 * system's notification-listener settings (KeyActionTask 5), where the access is granted or taken
 * back.
 */
package unnamed;

import android.content.Context;

public final class ContextHandler implements ValueAction {
    public final Context context;
    public final byte kind;

    public ContextHandler(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        return new KeyActionTask(context, (byte) 5).invoke();
    }
}
