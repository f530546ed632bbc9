/*
 * Stands in for Jetpack Compose's FocusRequester under an R8 name: the stand-in views have no
 * Compose focus system, so a request only marks the field (its view is focused when shown).
 */
package unnamed;

public final class ja0 {
    volatile boolean requested;

    /** requestFocus(). */
    public void a() {
        requested = true;
    }
}
