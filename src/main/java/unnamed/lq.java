/*
 * UiComponents.slider's drag handler: while a finger moves on the slider, the value under it
 * (clamped to the range, rounded to an integer) goes to the current onValueChange, with a haptic
 * tick whenever it changes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class lq implements PointerInputEventHandler {
    final yn0 range;
    final float span;
    final View view;
    final qd1 onValueChange;
    final qd1 finished;
    private Integer last;

    public lq(yn0 range, float span, View view, qd1 onValueChange, qd1 finished) {
        this.range = range;
        this.span = span;
        this.view = view;
        this.onValueChange = onValueChange;
        this.finished = finished;
    }

    /** The value at x on a track width wide: round(clamp(x / width) * span + first), within the range. */
    static int valueAt(yn0 range, float span, float x, float width) {
        float fraction = width <= 0 ? 0f : Math.max(0f, Math.min(1f, x / width));
        int v = Math.round(fraction * span + range.f);
        return Math.max(range.f, Math.min(range.g, v));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            last = null;
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        int value = valueAt(range, span, event.getX(), v.getWidth());
        if (last == null || last != value) {
            last = value;
            UiComponents.performHaptic(view, false);
            ((kd0) onValueChange.getValue()).invoke(value);
        }
        return true;
    }
}
