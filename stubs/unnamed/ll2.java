/*
 * Stands in for Jetpack Compose's Modifier.clip under an R8 name; the stand-in views are not
 * clipped to the shape.
 */
package unnamed;

public final class ll2 {
    private ll2() {
    }

    public static ya1 n(ya1 m, Object shape) {
        return m;
    }
}
