/*
 * Stands in for Jetpack Compose's Modifier.background(color, shape) under an R8 name: the view's
 * background colour (the shape is not drawn).
 */
package unnamed;

public final class xz1 {
    private xz1() {
    }

    public static a71 h(a71 m, long color, Object shape) {
        return a71.with(m, p -> p.background = ComposeUi.argb(color));
    }
}
