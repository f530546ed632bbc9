/*
 * Draws the inside of UiComponents.colorDot (kind 0): a disc in the given colour (the theme's
 * content colour when none), ringed in the accent colour when selected.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class zp implements kd0 {
    final byte kind;
    final AppColors colors;
    final un color;
    final boolean selected;

    public zp(byte kind, AppColors colors, un color, boolean selected) {
        this.kind = kind;
        this.colors = colors;
        this.color = color;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object canvasArg) {
        Canvas canvas = (Canvas) canvasArg;
        Rect r = canvas.getClipBounds();
        float radius = Math.min(r.width(), r.height()) / 2f;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor((int) ((color != null ? color.a : colors.content) >>> 32));
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, p);
        if (selected) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(radius / 4f);
            p.setColor((int) (colors.accent >>> 32));
            canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, p);
        }
        return kotlin.Unit.INSTANCE;
    }
}
