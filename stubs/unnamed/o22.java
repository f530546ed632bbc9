/*
 * Stands in for Jetpack Compose's derivedStateOf under an R8 name.
 */
package unnamed;

public final class o22 {
    private o22() {
    }

    public static y42 a(Object calculation) {
        return new y42(calculation);
    }
}
