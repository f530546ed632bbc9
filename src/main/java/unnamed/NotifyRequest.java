/*
 * The "Allow notifications" button of the setup guide (kind 0): asks for POST_NOTIFICATIONS
 * through the step's permission launcher.
 */
package unnamed;

import kotlin.Unit;

public final class NotifyRequest implements Named {
    public final LauncherHandle launcher;
    public final byte kind;

    public NotifyRequest(LauncherHandle launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch("android.permission.POST_NOTIFICATIONS");
        return Unit.INSTANCE;
    }
}
