/*
 * Stands in for Jetpack Compose's Updater under an R8 name: i is Updater.set, h the extra step
 * inlined Layout calls make (nothing to flush here).
 */
package unnamed;

public final class p12 {
    private p12() {
    }

    public static void i(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void h(Object composer) {
    }
}
