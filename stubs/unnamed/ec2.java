/*
 * Stands in for Jetpack Compose's Modifier.pointerInput(key, handler) under an R8 name: the
 * handler hears the view's touch events.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ec2 {
    private ec2() {
    }

    public static ya1 a(ya1 m, Object key, PointerInputEventHandler handler) {
        return ya1.with(m, p -> p.touch.add(handler::onTouch));
    }
}
