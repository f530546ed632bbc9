/*
 * The chevron beside the card's LYRICS button (a Canvas draw block, given the view's canvas):
 * pointing up while the lyrics are shown, down while hidden, in the card's content colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;

public final class DrawAction implements kd0 {
    public final boolean shown;
    public final AppColors colors;
    public final byte kind;

    public DrawAction(boolean shown, AppColors colors, byte kind) {
        this.shown = shown;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object canvasArg) {
        Canvas canvas = (Canvas) canvasArg;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ComposeUi.argb(colors.content));
        paint.setStrokeWidth(Math.max(1f, canvas.getWidth() / 6f));
        paint.setStyle(Paint.Style.STROKE);
        float w = canvas.getWidth();
        float h = canvas.getHeight();
        float tip = shown ? h * 0.25f : h * 0.75f;
        float ends = shown ? h * 0.75f : h * 0.25f;
        canvas.drawLine(0f, ends, w / 2f, tip, paint);
        canvas.drawLine(w / 2f, tip, w, ends, paint);
        return Unit.INSTANCE;
    }
}
