/*
 * Stands in for Jetpack Compose's Android composition locals (R8 name): f is LocalView.
 */
package unnamed;

public final class v5 {
    public static final LocalKey f = AndroidLocals.LOCAL_VIEW;

    private v5() {
    }
}
