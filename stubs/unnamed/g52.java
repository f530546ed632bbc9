/*
 * Stands in for Jetpack Compose's rememberComposableLambda under an R8 name: the body wrapped so
 * that it runs in a restart group with the key.
 */
package unnamed;

public final class g52 {
    private g52() {
    }

    public static ComposableLambda R(int key, Object body, se0 composer) {
        return new ComposableLambda(key, body);
    }
}
