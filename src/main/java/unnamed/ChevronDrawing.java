/*
 * The Google Cloud setup card's chevron (SetupScreenLambda case 3): drawn in color on the canvas,
 * pointing down while the card is expanded, right otherwise.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws a three-point open stroke path scaled to the canvas size. Each time it is invoked, it
 * reads the expanded state's Boolean afresh to choose which way the path points.
 */
public final class ChevronDrawing implements kb0 {
    public final long color;
    public final r91 expanded;

    public ChevronDrawing(long color, r91 expanded) {
        this.color = color;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object canvasArg) {
        Canvas canvas = (Canvas) canvasArg;
        float w = canvas.getWidth();
        float h = canvas.getHeight();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ComposeUi.argb(color));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is an eighth of the width but never under 1 pixel: a 24-pixel-wide canvas
        // gives 3, and a 4-pixel-wide one gives 1.
        paint.setStrokeWidth(Math.max(1f, w / 8f));
        Path path = new Path();
        if ((Boolean) expanded.getValue()) {
            // Points are fractions of width and height, so the chevron scales with the canvas. The
            // collapsed branch uses the same shape with its axes swapped.
            path.moveTo(w * 0.2f, h * 0.35f);
            path.lineTo(w * 0.5f, h * 0.65f);
            path.lineTo(w * 0.8f, h * 0.35f);
        } else {
            path.moveTo(w * 0.35f, h * 0.2f);
            path.lineTo(w * 0.65f, h * 0.5f);
            path.lineTo(w * 0.35f, h * 0.8f);
        }
        canvas.drawPath(path, paint);
        return kotlin.Unit.INSTANCE;
    }
}
