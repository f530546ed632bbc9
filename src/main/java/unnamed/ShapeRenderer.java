/*
 * Branches on a kind byte fixed at construction and shared through the TYPE_ constants. Most kinds
 * take a DrawScope and a colour carried in a TimeMath value and draw a small icon scaled to the
 * scope's size. Positions and sizes are packed as two float bit patterns in one long: x or width
 * in the high 32 bits, y or height in the low 32 bits. Kinds 0–3 and 6–9 hand off to Ops helpers,
 * kind 4 turns a colour into a boxed ARGB int, and kind 5 merges two Spans. Every drawing kind
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeRenderer implements ContentBlock {
    public static final ShapeRenderer TYPE_0 = new ShapeRenderer((byte) 0);
    public static final ShapeRenderer TYPE_1 = new ShapeRenderer((byte) 1);
    public static final ShapeRenderer TYPE_2 = new ShapeRenderer((byte) 2);
    public static final ShapeRenderer TYPE_3 = new ShapeRenderer((byte) 3);
    public static final ShapeRenderer TYPE_4 = new ShapeRenderer((byte) 4);
    public static final ShapeRenderer TYPE_5 = new ShapeRenderer((byte) 5);
    public static final ShapeRenderer TYPE_6 = new ShapeRenderer((byte) 6);
    public static final ShapeRenderer TYPE_7 = new ShapeRenderer((byte) 7);
    public static final ShapeRenderer TYPE_8 = new ShapeRenderer((byte) 8);
    public static final ShapeRenderer TYPE_9 = new ShapeRenderer((byte) 9);
    public static final ShapeRenderer TYPE_10 = new ShapeRenderer((byte) 10);
    public static final ShapeRenderer TYPE_11 = new ShapeRenderer((byte) 11);
    public static final ShapeRenderer TYPE_12 = new ShapeRenderer((byte) 12);
    public static final ShapeRenderer TYPE_13 = new ShapeRenderer((byte) 13);
    public static final ShapeRenderer TYPE_14 = new ShapeRenderer((byte) 14);
    public static final ShapeRenderer TYPE_15 = new ShapeRenderer((byte) 15);
    public static final ShapeRenderer TYPE_16 = new ShapeRenderer((byte) 16);
    /**
     * Selects the branch in apply; kind 16, and any other value outside 0–15, runs the default
     * branch.
     */
    public final byte kind;

    public ShapeRenderer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0 and 6 call the same helper, as do 1 and 7, 2 and 8, and 3 and 9.
            case 0: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                // getClass() throws when scope is null, so it serves as a null check before any
                // drawing.
                scope.getClass();
                Ops.drawGlyph(scope, color);
                return unit;
            }
            case 1: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                Ops.drawEmblem(scope, color);
                return unit;
            }
            case 2: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                Ops.drawSymbol(scope, color);
                return unit;
            }
            case 3: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                Ops.drawMark(scope, color);
                return unit;
            }
            case 4: {
                Surface surface = (Surface) obj;
                long value = ((TimeMath) obj2).value;
                // A value of exactly 16 yields Boolean.FALSE rather than a colour; any other value
                // is converted with Numbers.toArgb and boxed, so callers must handle either type.
                return value == 16 ? Boolean.FALSE : Integer.valueOf(Numbers.toArgb(value));
            }
            case 5: {
                Span fallback = (Span) obj2;
                Span primary = (Span) obj;
                // A field from primary wins only when primary and that field are non-null. For
                // example, primary (null text, style S) with fallback (text T, style U) gives
                // Span(T, S). fallback must be non-null whenever it is consulted, or the
                // dereference throws.
                String text = primary == null ? null : primary.text;
                if (text == null) {
                    text = fallback.text;
                }
                Style style = primary == null ? null : primary.style;
                if (style == null) {
                    style = fallback.style;
                }
                return new Span(text, style);
            }
            case 6: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                Ops.drawGlyph(scope, color);
                return unit;
            }
            case 7: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                Ops.drawEmblem(scope, color);
                return unit;
            }
            case 8: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                Ops.drawSymbol(scope, color);
                return unit;
            }
            case 9: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                Ops.drawMark(scope, color);
                return unit;
            }
            case 10: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                // size() packs width in the high 32 bits and height in the low 32 bits; a shift or
                // a mask recovers each half as float bits.
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float height = Float.intBitsToFloat((int) (scope.size() & 4294967295L));
                // Open 300-degree arc starting at -60 degrees, placed at (0.1w, 0.14h) with size
                // (0.8w, 0.8h) and stroke 0.09w. For a 100x100 scope that is (10, 14), an 80x80
                // box and a stroke of 9.
                DrawScope.drawArc(scope, color, -60.0f, 300.0f, false, (Float.floatToRawIntBits(height * 0.14f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.1f * width) << 32), (Float.floatToRawIntBits(height * 0.8f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.8f) << 32), new StrokeStyle(width * 0.09f, 0.0f, 0, 0, 30), 832);
                // The start long has zero low bits, so the line runs down x = 0.5w from y = 0 to y
                // = 0.48h, as wide as the arc's stroke.
                DrawScope.drawLine(scope, color, (long) Float.floatToRawIntBits(width * 0.5f) << 32, (Float.floatToRawIntBits(height * 0.48f) & 4294967295L) | ((long) Float.floatToRawIntBits(width * 0.5f) << 32), width * 0.09f, 496);
                return unit;
            }
            case 11: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                // Only width is read, so the shape is laid out in a w-by-w square whatever the
                // height.
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                PathBuilder outer = PathFactory.create();
                RectF bounds = outer.bounds;
                // bounds is created lazily on first use and reused after that; the same pattern
                // follows for the cutout.
                if (bounds == null) {
                    bounds = new RectF();
                    outer.bounds = bounds;
                }
                bounds.set(0.0f, 0.0f, width, width);
                Path path = outer.path;
                RectF outerBounds = outer.bounds;
                outerBounds.getClass();
                path.addOval(outerBounds, Path.Direction.CCW);
                PathBuilder cutout = PathFactory.create();
                // The cutout oval overhangs the top and right edges. For w = 100 it spans (32,
                // -12) to (122, 78) against the outer circle's (0, 0) to (100, 100).
                float left = width * 0.32f;
                float top = (-width) * 0.12f;
                float right = width * 1.22f;
                float bottom = width * 0.78f;
                RectF cutoutRect = cutout.bounds;
                if (cutoutRect == null) {
                    cutoutRect = new RectF();
                    cutout.bounds = cutoutRect;
                }
                cutoutRect.set(left, top, right, bottom);
                Path cutoutPath = cutout.path;
                RectF cutoutBounds = cutout.bounds;
                cutoutBounds.getClass();
                cutoutPath.addOval(cutoutBounds, Path.Direction.CCW);
                // combine is called on outer with outer and cutout as operands, and outer is the
                // path drawn next.
                outer.combine(outer, cutout, 0);
                DrawScope.drawPath(scope, outer, color, null, 60);
                return unit;
            }
            case 12: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                // Ring radius is 0.3w, and the rays run from 0.9 to 1.6 radii out from the centre.
                // For w = 100 the ring radius is 30, the rays span 27 to 48 from the centre, and
                // the ray stroke is 15.
                float radius = width * 0.3f;
                float rayWidth = width * 0.15f;
                for (int i = 0; i < 8; i++) {
                    // Eight rays at 22.5 + 45i degrees: 22.5, 67.5, and so on up to 337.5, so none
                    // of them is axis-aligned.
                    double radians = Math.toRadians((i * 45.0d) + 22.5d);
                    // Unit direction vector with cos in the x (high) half and sin in the y (low)
                    // half; PackMath scales it and offsets it from the centre.
                    long direction = (Float.floatToRawIntBits((float) Math.sin(radians)) & 4294967295L) | ((long) Float.floatToRawIntBits((float) Math.cos(radians)) << 32);
                    DrawScope.drawLine(scope, color, PackMath.plus(scope.center(), PackMath.times(direction, 0.9f * radius)), PackMath.plus(scope.center(), PackMath.times(direction, radius * 1.6f)), rayWidth, 496);
                }
                // The ring is stroked at 0.13w, then a smaller circle of radius 0.3 × radius (9
                // for w = 100) is drawn at the centre with no StrokeStyle.
                DrawScope.drawCircle(scope, color, radius, scope.center(), new StrokeStyle(0.13f * width, 0.0f, 0, 0, 30), 104);
                DrawScope.drawCircle(scope, color, radius * 0.3f, scope.center(), null, 120);
                return unit;
            }
            case 13: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float height = Float.intBitsToFloat((int) (scope.size() & 4294967295L));
                // The stroke width also serves as both corner radii. The rectangle sits at (0.22w,
                // 0.12h) with size (0.74w, 0.76h); for 100x100 that is (22, 12) and 74x76.
                float stroke = width * 0.08f;
                DrawScope.drawRoundRect(scope, color, (Float.floatToRawIntBits(height * 0.12f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.22f * width) << 32), (Float.floatToRawIntBits(height * 0.76f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.74f * width) << 32), (Float.floatToRawIntBits(stroke) & 4294967295L) | ((long) Float.floatToRawIntBits(stroke) << 32), new StrokeStyle(stroke, 0.0f, 0, 0, 30), 224);
                float middle = height * 0.5f;
                // Arrow shaft from (0, 0.5h) to (0.58w, 0.5h); the next two lines draw the heads
                // back from that tip to (0.42w, 0.34h) and (0.42w, 0.66h).
                DrawScope.drawLine(scope, color, Float.floatToRawIntBits(middle) & 4294967295L, ((long) Float.floatToRawIntBits(0.58f * width) << 32) | (Float.floatToRawIntBits(middle) & 4294967295L), stroke, 496);
                DrawScope.drawLine(scope, color, (Float.floatToRawIntBits(middle) & 4294967295L) | ((long) Float.floatToRawIntBits(0.58f * width) << 32), ((long) Float.floatToRawIntBits(0.42f * width) << 32) | (Float.floatToRawIntBits(0.34f * height) & 4294967295L), stroke, 496);
                DrawScope.drawLine(scope, color, (Float.floatToRawIntBits(middle) & 4294967295L) | ((long) Float.floatToRawIntBits(0.58f * width) << 32), (Float.floatToRawIntBits(0.66f * height) & 4294967295L) | ((long) Float.floatToRawIntBits(0.42f * width) << 32), stroke, 496);
                return unit;
            }
            case 14: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float height = Float.intBitsToFloat((int) (scope.size() & 4294967295L));
                float stroke = width * 0.08f;
                // Full-width rectangle from (0, 0.1h) with height 0.72h, followed by a base line
                // at y = 0.96h from 0.3w to 0.7w.
                DrawScope.drawRoundRect(scope, color, Float.floatToRawIntBits(height * 0.1f) & 4294967295L, (Float.floatToRawIntBits(height * 0.72f) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32), (Float.floatToRawIntBits(stroke) & 4294967295L) | ((long) Float.floatToRawIntBits(stroke) << 32), new StrokeStyle(stroke, 0.0f, 0, 0, 30), 224);
                DrawScope.drawLine(scope, color, (Float.floatToRawIntBits(height * 0.96f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.3f * width) << 32), (Float.floatToRawIntBits(0.96f * height) & 4294967295L) | ((long) Float.floatToRawIntBits(0.7f * width) << 32), stroke, 496);
                long center = (Float.floatToRawIntBits(height * 0.46f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.5f * width) << 32);
                StrokeStyle strokeStyle = new StrokeStyle(stroke, 0.0f, 0, 0, 30);
                float radius = height * 0.2f;
                DrawScope.drawCircle(scope, color, radius, center, strokeStyle, 104);
                // The bounding square of the circle is its centre minus the radius. For 100x100
                // the centre is (50, 46) and the radius is 20, giving a 40x40 square at (30, 26)
                // for the 180-degree sector drawn with useCenter true.
                float left = Float.intBitsToFloat((int) (center >> 32)) - radius;
                float top = Float.intBitsToFloat((int) (4294967295L & center)) - radius;
                DrawScope.drawArc(scope, color, 90.0f, 180.0f, true, (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(left) << 32), (Float.floatToRawIntBits(radius * 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(radius * 2.0f) << 32), null, 960);
                return unit;
            }
            case 15: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float height = Float.intBitsToFloat((int) (scope.size() & 4294967295L));
                // Rectangle at (0.02w, 0.22h) with size (0.96w, 0.56h) and both corner radii
                // 0.28h, stroked at 0.08w. For 100x100 that is (2, 22), 96x56 and corner 28.
                DrawScope.drawRoundRect(scope, color, (Float.floatToRawIntBits(height * 0.22f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.02f * width) << 32), (Float.floatToRawIntBits(height * 0.56f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.96f * width) << 32), (Float.floatToRawIntBits(0.28f * height) & 4294967295L) | ((long) Float.floatToRawIntBits(0.28f * height) << 32), new StrokeStyle(width * 0.08f, 0.0f, 0, 0, 30), 224);
                // A plus sign centred near (0.3w, 0.5h), made of a horizontal bar from 0.2w to
                // 0.4w and a vertical bar from 0.38h to 0.62h, followed by two dots of radius
                // 0.05w.
                DrawScope.drawLine(scope, color, (Float.floatToRawIntBits(height * 0.5f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.2f * width) << 32), ((long) Float.floatToRawIntBits(0.4f * width) << 32) | (Float.floatToRawIntBits(height * 0.5f) & 4294967295L), width * 0.08f, 496);
                DrawScope.drawLine(scope, color, (Float.floatToRawIntBits(0.38f * height) & 4294967295L) | ((long) Float.floatToRawIntBits(0.3f * width) << 32), (Float.floatToRawIntBits(0.62f * height) & 4294967295L) | ((long) Float.floatToRawIntBits(0.3f * width) << 32), width * 0.08f, 496);
                DrawScope.drawCircle(scope, color, width * 0.05f, (Float.floatToRawIntBits(height * 0.43f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.66f * width) << 32), null, 120);
                DrawScope.drawCircle(scope, color, width * 0.05f, (Float.floatToRawIntBits(height * 0.57f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.77f * width) << 32), null, 120);
                return unit;
            }
            default: {
                DrawScope scope = (DrawScope) obj;
                long color = ((TimeMath) obj2).value;
                scope.getClass();
                float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                float stroke = width * 0.08f;
                // Insetting by half the stroke keeps the stroke inside the scope. For w = 100 the
                // stroke is 8 and the rectangle is 92x92 at (4, 4), so its outer edge reaches
                // exactly 100.
                float inset = stroke / 2.0f;
                DrawScope.drawRoundRect(scope, color, (Float.floatToRawIntBits(inset) & 4294967295L) | ((long) Float.floatToRawIntBits(inset) << 32), (Float.floatToRawIntBits(width - stroke) & 4294967295L) | ((long) Float.floatToRawIntBits(width - stroke) << 32), (Float.floatToRawIntBits(0.22f * width) & 4294967295L) | ((long) Float.floatToRawIntBits(0.22f * width) << 32), new StrokeStyle(stroke, 0.0f, 0, 0, 30), 224);
                PathBuilder path = PathFactory.create();
                // Six points closed into a right-pointing chevron; all coordinates scale with
                // width alone, so the shape assumes a square scope.
                path.moveTo(0.34f * width, 0.24f * width);
                path.lineTo(width * 0.5f, width * 0.24f);
                path.lineTo(width * 0.68f, width * 0.5f);
                path.lineTo(width * 0.5f, width * 0.76f);
                path.lineTo(width * 0.34f, width * 0.76f);
                path.lineTo(0.52f * width, width * 0.5f);
                path.close();
                DrawScope.drawPath(scope, path, color, null, 60);
                return unit;
            }
        }
    }
}
