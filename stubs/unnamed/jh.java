/*
 * Stands in for Jetpack Compose's rememberComposableLambda(key, block) under an R8 name; hands on
 * to ComposeLambdas.
 */
package unnamed;

public final class jh {
    private jh() {
    }

    public static ep Q(int key, Object block, Object composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }
}
