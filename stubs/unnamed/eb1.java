/*
 * Stands in for the image composable that shows a row's placeholder artwork (model, modifier,
 * content scale) under an R8 name: an image node with no bitmap, so only the modifier's
 * background shows; the model is not loaded.
 */
package unnamed;

public final class eb1 {
    private eb1() {
    }

    public static void a(Object model, a71 modifier, int flags, Object contentScale, Object composer, int changed,
            int defaults) {
        ComposeUi.image(composer, modifier, null);
    }
}
