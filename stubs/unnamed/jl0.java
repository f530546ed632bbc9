/*
 * Stands in for Jetpack Compose's Modifier.clip under another R8 name; the stand-in views are not
 * clipped to the shape.
 */
package unnamed;

public final class jl0 {
    private jl0() {
    }

    public static a71 x(a71 m, Object shape) {
        return m;
    }
}
