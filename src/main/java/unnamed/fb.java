/*
 * Draws a transport icon of UiComponents.iconButton (kind 1) in the tint colour: a triangle for
 * play, two bars for pause, a triangle and a bar for next and previous, a bar for minus, a cross
 * for plus.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public final class fb implements kd0 {
    final IconType icon;
    final long tint;
    final byte kind;

    public fb(IconType icon, long tint, byte kind) {
        this.icon = icon;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object canvasArg) {
        Canvas canvas = (Canvas) canvasArg;
        // The clip bounds serve as the icon box, so every shape below scales with the area the
        // caller clipped to.
        Rect r = canvas.getClipBounds();
        float w = r.width();
        float h = r.height();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the high 32 bits of tint become the paint's ARGB colour; the low 32 bits are
        // dropped.
        p.setColor((int) (tint >>> 32));
        // Only PLAY, NEXT and the default case add to this path; the other icons draw rectangles
        // straight onto the canvas and leave it empty.
        Path path = new Path();
        switch (icon) {
            case PLAY:
                triangle(path, r.left, r.top, r.left + w, r.top + h, true);
                break;
            case PAUSE:
                // Each pause bar is 25% of the width, at 15–40% and 60–85%, leaving a 20% gap; at
                // w = 40 they span 6–16 and 24–34.
                canvas.drawRect(r.left + w * 0.15f, r.top, r.left + w * 0.4f, r.bottom, p);
                canvas.drawRect(r.left + w * 0.6f, r.top, r.left + w * 0.85f, r.bottom, p);
                break;
            case NEXT:
                // The right-pointing triangle fills the left 80% and the bar takes the remaining
                // 20% up to the right edge.
                triangle(path, r.left, r.top, r.left + w * 0.8f, r.bottom, true);
                canvas.drawRect(r.left + w * 0.8f, r.top, r.right, r.bottom, p);
                break;
            case MINUS:
                // A full-width bar over 42–58% of the height, so it is 16% thick and centred.
                canvas.drawRect(r.left, r.top + h * 0.42f, r.right, r.top + h * 0.58f, p);
                break;
            case PLUS:
                canvas.drawRect(r.left, r.top + h * 0.42f, r.right, r.top + h * 0.58f, p);
                // The vertical stroke uses the same 42–58% band across the width, so in a square
                // box both arms have equal thickness.
                canvas.drawRect(r.left + w * 0.42f, r.top, r.left + w * 0.58f, r.bottom, p);
                break;
            default:
                // Any icon without its own case gets this shape: a 20% bar on the left, then a
                // left-pointing triangle over the rest.
                canvas.drawRect(r.left, r.top, r.left + w * 0.2f, r.bottom, p);
                triangle(path, r.left + w * 0.2f, r.top, r.right, r.bottom, false);
                break;
        }
        // Drawn after the switch so the triangles share the same paint; for rectangle-only icons
        // the path is empty and nothing more appears.
        canvas.drawPath(path, p);
        return kotlin.Unit.INSTANCE;
    }

    /** A triangle filling the box, pointing right or left. */
    static void triangle(Path path, float left, float top, float right, float bottom, boolean pointsRight) {
        // The tip sits at the vertical middle of one edge and the base spans the other; a
        // right-pointing box 0..10 by 0..20 gives (0,0), (10,10), (0,20).
        float tip = pointsRight ? right : left;
        float base = pointsRight ? left : right;
        path.moveTo(base, top);
        path.lineTo(tip, (top + bottom) / 2f);
        path.lineTo(base, bottom);
        path.close();
    }
}
