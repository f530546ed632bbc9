/*
 * Stands in for Jetpack Compose's PointerInputEventHandler (what Modifier.pointerInput runs): in
 * the stand-in it is given the Android touch events of the node's view.
 */
package androidx.compose.ui.input.pointer;

import android.view.MotionEvent;
import android.view.View;

public interface PointerInputEventHandler {
    /** One touch event on view; true when it was used. */
    boolean onTouch(View view, MotionEvent event);
}
