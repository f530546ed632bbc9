/*
 * Stands in for Jetpack Compose's LaunchedEffect(key, block) under an R8 name (h).
 */
package unnamed;

public final class kg1 {
    private kg1() {
    }

    public static void h(yb0 block, Object composer, Object key) {
        ComposeFunctions.launchedEffect(key, block, composer);
    }

    /** DisposableEffect(key1, key2, effect) (g). */
    public static void g(Object key1, Object key2, kb0 effect, Object composer) {
        ComposeFunctions.disposableEffect(java.util.Arrays.asList(key1, key2), effect, composer);
    }

    /** LaunchedEffect(key1, key2, block) (i). */
    public static void i(Object key1, Object key2, yb0 block, Object composer) {
        ComposeFunctions.launchedEffect(key1, key2, block, composer);
    }
}
