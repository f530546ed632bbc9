/*
 * Stands in for Jetpack Compose's rememberComposableLambda under the invented name the callers
 * use; hands on to ComposeLambdas.
 */
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }
}
