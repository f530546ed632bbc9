/*
 * Draws UiComponents.slider's track: a rail in the border colour, the part up to value in the
 * accent colour, and with showTicks one dot per step.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Paints a slider into the canvas's clip bounds: a full-width rail, a filled part from the left
 * edge to the value's x position, optional evenly spaced tick dots, and a round thumb at that
 * position. Colours come from the high 32 bits of each AppColors long, used as the ARGB int.
 */
public final class SliderTrack implements kd0 {
    final int steps;
    final int value;
    final yn0 range;
    final float span;
    final boolean showTicks;
    final AppColors colors;

    public SliderTrack(int steps, int value, yn0 range, float span, boolean showTicks, AppColors colors) {
        this.steps = steps;
        this.value = value;
        this.range = range;
        this.span = span;
        this.showTicks = showTicks;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object canvasArg) {
        Canvas canvas = (Canvas) canvasArg;
        Rect r = canvas.getClipBounds();
        float y = r.exactCenterY();
        // A non-positive span gives 0 rather than dividing by it; value 7, range.f 2 and span 10
        // give 0.5, so x lands mid-width, and results outside 0..1 are clamped.
        float fraction = span <= 0 ? 0f : Math.max(0f, Math.min(1f, (value - range.f) / span));
        float x = r.left + fraction * r.width();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStrokeWidth(Math.max(2f, r.height() / 7f));
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setColor((int) (colors.border >>> 32));
        canvas.drawLine(r.left, y, r.right, y, p);
        p.setColor((int) (colors.accent >>> 32));
        canvas.drawLine(r.left, y, x, y, p);
        if (showTicks && steps > 1) {
            p.setColor((int) (colors.contentSecondary >>> 32));
            for (int i = 0; i < steps; i++) {
                // With steps 5 the dots sit at 0, 1/4, 1/2, 3/4 and the full width; the steps > 1
                // check keeps steps - 1 from being zero.
                canvas.drawCircle(r.left + r.width() * i / (float) (steps - 1), y, 2f, p);
            }
            // Puts the accent back so the thumb matches the filled part.
            p.setColor((int) (colors.accent >>> 32));
        }
        canvas.drawCircle(x, y, r.height() / 3f, p);
        return kotlin.Unit.INSTANCE;
    }
}
