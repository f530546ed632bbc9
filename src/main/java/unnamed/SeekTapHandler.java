/*
 * Tap-to-seek on the phone source's progress bar: a touch released without moving past the
 * touch slop seeks the followed media session to that fraction of duration (ms). The Compose
 * stand-in hands pointer handlers the bar view's touch events.
 */
package unnamed;

import android.media.session.MediaController;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SeekTapHandler implements PointerInputEventHandler {
    public final long duration;
    private float downX;
    private boolean moved;

    public SeekTapHandler(long duration) {
        this.duration = duration;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.abs(event.getX() - downX) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    seekTo(fractionAt(view, event), duration);
                }
                return true;
            default:
                return false;
        }
    }

    /** x across the view's width, within 0..1. */
    static float fractionAt(View view, MotionEvent event) {
        return view.getWidth() <= 0 ? 0f : Math.max(0f, Math.min(1f, event.getX() / view.getWidth()));
    }

    /** Seeks the followed phone app's session to fraction of duration. */
    static void seekTo(float fraction, long duration) {
        MediaController controller = MediaSessionTracker.currentController;
        if (controller != null) {
            controller.getTransportControls().seekTo((long) (fraction * duration));
        }
    }
}
