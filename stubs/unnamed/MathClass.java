/*
 * Stand-in for the invented name R8 gave to merged Compose helpers: Updater.set (i) and the
 * applyPending step (h) of an inlined Layout call; hands on to NodeUpdater.
 */
package unnamed;

public final class MathClass {
    private MathClass() {
    }

    /** Updater.set(setter, value) on the node being emitted. */
    public static void i(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Also under this name: the app's side key section of the setup guide (SideKeySettings.section). */
    public static void sideKeySettings(int changed, Object composer) {
        SideKeySettings.section(changed, (se0) composer);
    }

    /** Flushes pending node updates before the modifier is set. */
    public static void h(Object composer) {
        NodeUpdater.applyPending(composer);
    }
}
