/*
 * Stands in for Jetpack Compose's FocusPropertiesElement (Modifier.focusProperties): keeps the callback; the stand-in views have no
 * Compose focus system, so it is never called.
 */
package unnamed;

public final class PropertyCallbackElement implements UiModifier {
    public final Callback1 callback;

    public PropertyCallbackElement(Callback1 callback) {
        this.callback = callback;
    }
}
