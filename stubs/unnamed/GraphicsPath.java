/*
 * Stands in for Jetpack Compose's AndroidPath (a Path over android.graphics.Path): bounds is the
 * RectF its addOval reuses; addPath(a, b, op) is Path.op (0 difference, 1 intersect, 2 union,
 * 3 xor, 4 reverse difference) into this path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class GraphicsPath {
    public final Path path = new Path();
    public RectF bounds;

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        path.close();
    }

    public boolean addPath(GraphicsPath first, GraphicsPath second, int op) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        return path.op(first.path, second.path, ops[op]);
    }
}
