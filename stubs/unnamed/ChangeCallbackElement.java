/*
 * Stands in for Jetpack Compose's FocusChangedElement (Modifier.onFocusChanged): keeps the callback; the stand-in views have no
 * Compose focus system, so it is never called.
 */
package unnamed;

public final class ChangeCallbackElement implements UiModifier {
    public final Callback1 callback;

    public ChangeCallbackElement(Callback1 callback) {
        this.callback = callback;
    }
}
