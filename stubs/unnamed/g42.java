/*
 * Stands in for Jetpack Compose's Spacer under another R8 name.
 */
package unnamed;

public final class g42 {
    private g42() {
    }

    public static void a(Object composer, a71 m) {
        ComposeUi.spacer(composer, m);
    }
}
