/*
 * Stands in for Jetpack Compose's Spacer under an R8 name.
 */
package unnamed;

public final class s32 {
    private s32() {
    }

    public static void a(se0 composer, ya1 m) {
        ComposeUi.spacer(composer, m);
    }
}
