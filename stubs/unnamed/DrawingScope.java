/*
 * Stands in for Jetpack Compose's DrawScope under the invented name the icon painters use: the
 * drawing area's size and centre (packed floats, x in the high 32 bits) and the draw calls in
 * their $default shape, drawn onto an android.graphics.Canvas. A null style fills; the masks only
 * matter for drawLine, whose cap is round unless bit 4 defaults it to butt.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class DrawingScope {
    public final Canvas canvas;
    private final float width;
    private final float height;

    public DrawingScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    public long getSize() {
        return OffsetMath.pack(width, height);
    }

    public long getCenter() {
        return OffsetMath.pack(width / 2, height / 2);
    }

    static Paint paint(long color, StrokeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Integer argb = ComposeUi.argb(color);
        paint.setColor(argb == null ? 0xff000000 : argb);
        if (style != null) {
            style.applyTo(paint);
        }
        return paint;
    }

    static RectF rect(long topLeft, long size) {
        float x = OffsetMath.x(topLeft);
        float y = OffsetMath.y(topLeft);
        return new RectF(x, y, x + OffsetMath.x(size), y + OffsetMath.y(size));
    }

    public static void drawLine(DrawingScope s, long color, long start, long end, float strokeWidth, int mask) {
        Paint paint = paint(color, null);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap((mask & 16) != 0 ? Paint.Cap.BUTT : Paint.Cap.ROUND);
        s.canvas.drawLine(OffsetMath.x(start), OffsetMath.y(start), OffsetMath.x(end), OffsetMath.y(end), paint);
    }

    public static void drawRoundRect(DrawingScope s, long color, long topLeft, long size, long cornerRadius,
            StrokeStyle style, int mask) {
        s.canvas.drawRoundRect(rect(topLeft, size), OffsetMath.x(cornerRadius), OffsetMath.y(cornerRadius),
                paint(color, style));
    }

    public static void drawPath(DrawingScope s, GraphicsPath path, long color, StrokeStyle style, int mask) {
        s.canvas.drawPath(path.path, paint(color, style));
    }

    public static void drawArc(DrawingScope s, long color, float startAngle, float sweepAngle, boolean useCenter,
            long topLeft, long size, StrokeStyle style, int mask) {
        s.canvas.drawArc(rect(topLeft, size), startAngle, sweepAngle, useCenter, paint(color, style));
    }

    public static void drawCircle(DrawingScope s, long color, float radius, long center, StrokeStyle style, int mask) {
        s.canvas.drawCircle(OffsetMath.x(center), OffsetMath.y(center), radius, paint(color, style));
    }
}
