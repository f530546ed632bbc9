/*
 * Stands in for Jetpack Compose UI's Modifier.pointerInput(key, handler): the handler hears the
 * node's view's touch events.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static UiModifier pointerInput(UiModifier m, Object key, PointerInputEventHandler handler) {
        return UiModifier.with(m, p -> p.touch.add(handler::onTouch));
    }
}
