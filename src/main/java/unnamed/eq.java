/*
 * Draws UiComponents.sliderThumb: a rounded bar in the accent colour, or for the NOTHING style a
 * square-cornered bar in the content colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class eq implements kd0 {
    final boolean standard;
    final AppColors colors;
    final byte kind;

    public eq(boolean standard, AppColors colors, byte kind) {
        this.standard = standard;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object canvasArg) {
        Canvas canvas = (Canvas) canvasArg;
        RectF r = new RectF(canvas.getClipBounds());
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor((int) ((standard ? colors.accent : colors.content) >>> 32));
        float corner = standard ? r.width() / 2f : 0f;
        canvas.drawRoundRect(r, corner, corner, p);
        return kotlin.Unit.INSTANCE;
    }
}
