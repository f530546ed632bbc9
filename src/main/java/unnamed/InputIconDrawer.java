/*
 * The input tabs' icon drawing (kind 3): an HDMI port outline or the Bluetooth rune, stroked in
 * tint (a Compose colour) across the canvas area the icon was given (18 x 15 or 11 x 15 dp).
 * The Canvas stand-in hands the draw block the view's android.graphics.Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import kotlin.Unit;

public final class InputIconDrawer implements Callback1 {
    public final InputKind kind;
    public final long tint;
    public final byte type;

    public InputIconDrawer(InputKind kind, long tint, byte type) {
        this.kind = kind;
        this.tint = tint;
        this.type = type;
    }

    @Override
    public Object invoke(Object target) {
        Canvas canvas = (Canvas) target;
        Rect area = canvas.getClipBounds();
        float w = area.width();
        float h = area.height();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (tint >>> 32));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, h * 0.1f));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path path = new Path();
        if (kind == InputKind.HDMI) {
            // Port outline: wide top, sides that step in towards a narrower bottom.
            path.moveTo(0.08f * w, 0.3f * h);
            path.lineTo(0.92f * w, 0.3f * h);
            path.lineTo(0.92f * w, 0.55f * h);
            path.lineTo(0.76f * w, 0.75f * h);
            path.lineTo(0.24f * w, 0.75f * h);
            path.lineTo(0.08f * w, 0.55f * h);
            path.close();
        } else {
            // Bluetooth rune: the crossed diagonals on a vertical stem with two arrow heads.
            path.moveTo(0.15f * w, 0.3f * h);
            path.lineTo(0.85f * w, 0.72f * h);
            path.lineTo(0.5f * w, 0.95f * h);
            path.lineTo(0.5f * w, 0.05f * h);
            path.lineTo(0.85f * w, 0.28f * h);
            path.lineTo(0.15f * w, 0.7f * h);
        }
        path.offset(area.left, area.top);
        canvas.drawPath(path, paint);
        return Unit.INSTANCE;
    }
}
