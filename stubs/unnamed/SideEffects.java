/*
 * Stands in for Jetpack Compose's LaunchedEffect(key) { block } under the invented name
 * SetupStepContent calls.
 */
package unnamed;

public final class SideEffects {
    private SideEffects() {
    }

    public static void run(Object block, Object composer, Object key) {
        ComposeFunctions.launchedEffect(key, block, composer);
    }
}
