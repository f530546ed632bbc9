/*
 * The setup card's "Allow notifications" button (kind 1): asks for the notification permission
 * through the permission launcher.
 */
package unnamed;

public final class PermissionActions implements Callback0 {
    public final iy0 launcher;
    public final byte kind;

    public PermissionActions(iy0 launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch("android.permission.POST_NOTIFICATIONS");
        return kotlin.Unit.INSTANCE;
    }
}
