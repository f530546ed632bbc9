/*
 * Stands in for Jetpack Compose's Updater and TextUnit helpers under R8 names: g = Updater.set,
 * f = the extra Layout updater step, b = n.sp (see NodeUpdater).
 */
package unnamed;

public final class zy1 {
    private zy1() {
    }

    public static void g(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void f(Object composer) {
    }

    public static long b(float n) {
        return NodeUpdater.sp(n);
    }
}
