/*
 * Stands in for Jetpack Compose's rememberComposableLambda under an R8 name: the body wrapped so
 * that it runs in a restart group with the key.
 */
package unnamed;

public final class g52 {
    /** ContentScale.Crop (the stand-in's images are not scaled by it). */
    public static final Object u = "Crop";

    private g52() {
    }

    public static ComposableLambda R(int key, Object body, se0 composer) {
        return new ComposableLambda(key, body);
    }
}
