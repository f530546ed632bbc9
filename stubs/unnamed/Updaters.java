/*
 * Stands in for Jetpack Compose's Updater (Updater.set, inlined into every Layout call) under the
 * invented name SettingsContent calls; hands on to NodeUpdater.
 */
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The applyPending step between the key hash and the modifier. */
    public static void finishHashUpdate(Object composer) {
        NodeUpdater.applyPending(composer);
    }
}
