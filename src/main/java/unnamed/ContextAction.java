/*
 * SettingsActionTask under the Callback0 name the main screen casts to: kind 4 tells whether the
 * setup guide is still due, kind 6 opens the notification-listener settings. The bodies are
 * SettingsActionTask's; this only hands on.
 */
package unnamed;

import android.content.Context;

public final class ContextAction implements Callback0 {
    public final Context context;
    public final byte kind;

    public ContextAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SettingsActionTask(context, kind).invoke();
    }
}
