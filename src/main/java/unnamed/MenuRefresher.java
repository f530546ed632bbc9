/*
 * Runnable that performs one of two actions on a Callback, chosen by mode: 0 runs its pending work
 * through Callback.runPending, and any other value invalidates its options menu.
 */
package unnamed;

public final class MenuRefresher implements Runnable {

    public final byte mode;
    public final Callback activity;

    public MenuRefresher(Callback activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Callback activity = this.activity;
        switch (mode) {
            case 0:
                Callback.runPending(activity);
                return;
            default:
                activity.invalidateOptionsMenu();
                return;
        }
    }
}
