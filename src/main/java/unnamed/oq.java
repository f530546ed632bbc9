/*
 * UiComponents.slider's tap handler: where a touch ends, the value under it goes to the current
 * onValueChange (with a haptic tick when it differs from the shown value), then to
 * onValueChangeFinished.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class oq implements PointerInputEventHandler {
    final qd1 finished;
    final qd1 value;
    final yn0 range;
    final float span;
    final View view;
    final qd1 onValueChange;

    public oq(qd1 finished, qd1 value, yn0 range, float span, View view, qd1 onValueChange) {
        this.finished = finished;
        this.value = value;
        this.range = range;
        this.span = span;
        this.view = view;
        this.onValueChange = onValueChange;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return event.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        int at = lq.valueAt(range, span, event.getX(), v.getWidth());
        if (!Integer.valueOf(at).equals(value.getValue())) {
            UiComponents.performHaptic(view, false);
            ((kd0) onValueChange.getValue()).invoke(at);
        }
        ((kd0) finished.getValue()).invoke(at);
        return true;
    }
}
