/*
 * Drag-to-seek on the phone source's progress bar: once a touch moves past the touch slop, the
 * bar shows the finger's fraction (dragFraction, a Float state; null when not dragging) and on
 * release the followed media session seeks there; a cancelled drag just clears it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SeekDragHandler implements PointerInputEventHandler {
    public final long duration;
    public final MutableValue dragFraction;
    private float downX;
    private boolean dragging;

    public SeekDragHandler(long duration, MutableValue dragFraction) {
        this.duration = duration;
        this.dragFraction = dragFraction;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX)
                        > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    if (view.getParent() != null) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    dragFraction.setValue(SeekTapHandler.fractionAt(view, event));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    SeekTapHandler.seekTo(SeekTapHandler.fractionAt(view, event), duration);
                }
                dragging = false;
                dragFraction.setValue(null);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dragFraction.setValue(null);
                return true;
            default:
                return false;
        }
    }
}
