/*
 * Stands in for Jetpack Compose's throwIllegalArgumentException helper under an R8 name.
 */
package unnamed;

public final class sm0 {
    private sm0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
