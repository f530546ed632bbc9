/*
 * Stands in for Jetpack Compose's Spacer under an R8 name.
 */
package unnamed;

public final class s32 {
    private s32() {
    }

    /** Also under this name: kotlin's iterator { } builder; the block here (o62) is an iterator already. */
    public static java.util.Iterator e(Object block) {
        return (java.util.Iterator) block;
    }

    public static void a(se0 composer, ya1 m) {
        ComposeUi.spacer(composer, m);
    }
}
