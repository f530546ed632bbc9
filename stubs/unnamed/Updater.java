/*
 * Stands in for Jetpack Compose's Updater (set, and the applyPending step of an inlined Layout)
 * under the name SoundSettingsScreen calls; hands on to NodeUpdater.
 */
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void flush(Object composer) {
        NodeUpdater.applyPending(composer);
    }
}
