/*
 * The TV panel's Sources key (kind 1): the TV's source key (SettingsActionTask 16, KEY_SOURCE).
 */
package unnamed;

import android.content.Context;

public final class dl2 implements id0 {
    public final Context context;
    public final byte kind;

    public dl2(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return new SettingsActionTask(context, (byte) 16).invoke();
    }
}
