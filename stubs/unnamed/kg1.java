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
}
