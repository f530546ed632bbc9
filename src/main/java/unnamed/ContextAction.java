/*
 * KeyActionTask under the Callback name the screens cast to (a Callback0), with its own kind
 * numbers: kind 4 tells whether the setup guide is still due (KeyActionTask 6, a state of the
 * flag), kind 6 opens the notification-listener settings (KeyActionTask 5), kind 15 the
 * accessibility settings (KeyActionTask 15). The bodies are KeyActionTask's; this only hands on.
 */
package unnamed;

import android.content.Context;

public final class ContextAction implements Callback {
    public final Context context;
    public final byte kind;

    public ContextAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new KeyActionTask(context, keyActionCode(kind)).invoke();
    }

    /** The KeyActionTask code doing what this kind does; other kinds keep their number. */
    static byte keyActionCode(byte kind) {
        switch (kind) {
            case 4:
                return 6;
            case 6:
                return 5;
            default:
                return kind;
        }
    }
}
