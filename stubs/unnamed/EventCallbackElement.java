/*
 * Stands in for Jetpack Compose's FocusEventElement (Modifier.onFocusEvent): keeps the callback; the stand-in views have no
 * Compose focus system, so it is never called.
 */
package unnamed;

public final class EventCallbackElement implements UiModifier {
    public final Callback1 callback;

    public EventCallbackElement(Callback1 callback) {
        this.callback = callback;
    }
}
