/*
 * Renders one of several small vector icons onto a DrawingScope in a given packed color, or, for
 * two of the values, converts a color or merges two StyledLabels. Every instance shares one class,
 * and the byte it was built with picks the branch that draw runs. Most drawing branches hand off
 * to a TvRemoteScreenKt helper, and several values share the same helper. The rest build geometry
 * inline as fractions of the canvas dimensions, pack each point into a long and pass it to
 * DrawingScope primitives. Drawing branches return UnitResult.INSTANCE, while the label and color
 * branches return a new value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * One implementation stands in for many TwoArgFunction behaviours: the branch is chosen per call
 * from the type byte, not by subclassing. The receiver and argument casts in each branch therefore
 * must match the constant used, or draw throws ClassCastException.
 */
public final class IconPainter implements TwoArgFunction {
    /**
     * The shared constants are built once, and each differs only in its type byte. Several map to
     * the same drawing, for example 0 and the default branch both call drawHandIcon, and 7, 12 and
     * 16 all call drawRewindIcon.
     */
    public static final IconPainter rounded = new IconPainter((byte) 0);
    public static final IconPainter wave = new IconPainter((byte) 1);
    public static final IconPainter cross = new IconPainter((byte) 2);
    public static final IconPainter bubble = new IconPainter((byte) 3);
    public static final IconPainter drop = new IconPainter((byte) 4);
    public static final IconPainter flame = new IconPainter((byte) 5);
    public static final IconPainter arrow = new IconPainter((byte) 6);
    public static final IconPainter ring = new IconPainter((byte) 7);
    public static final IconPainter spiral = new IconPainter((byte) 8);
    public static final IconPainter pinwheel = new IconPainter((byte) 9);
    public static final IconPainter hexagon = new IconPainter((byte) 10);
    public static final IconPainter diamond = new IconPainter((byte) 11);
    public static final IconPainter leaf = new IconPainter((byte) 12);
    public static final IconPainter cloud = new IconPainter((byte) 13);
    public static final IconPainter bolt = new IconPainter((byte) 14);
    public static final IconPainter gear = new IconPainter((byte) 15);
    public static final IconPainter heart = new IconPainter((byte) 16);
    public static final IconPainter moon = new IconPainter((byte) 17);
    public static final IconPainter sun = new IconPainter((byte) 18);
    public static final IconPainter tree = new IconPainter((byte) 19);
    public static final IconPainter house = new IconPainter((byte) 20);
    public static final IconPainter fish = new IconPainter((byte) 21);
    public static final IconPainter bird = new IconPainter((byte) 22);
    public static final IconPainter wrench = new IconPainter((byte) 23);
    public static final IconPainter anchor = new IconPainter((byte) 24);
    public static final IconPainter key = new IconPainter((byte) 25);
    public static final IconPainter lamp = new IconPainter((byte) 26);
    public static final IconPainter bell = new IconPainter((byte) 27);
    public static final IconPainter knot = new IconPainter((byte) 28);
    /**
     * Selects the branch in draw. Any byte outside 0 to 27, such as 28 or a negative value, falls
     * to the default branch.
     */
    public final byte type;

    /**
     * Public, so callers can create instances with any byte, not only the shared constants.
     */
    public IconPainter(byte type) {
        this.type = type;
    }

    // Offsets and sizes are packed as (x float bits << 32) | (y float bits).
    @Override // unnamed.TwoArgFunction
    public final Object draw(Object receiver, Object argument) {
        // Read once into a local; the field is final, so the switch sees the same value for the
        // whole call.
        byte type = this.type;
        // The shared unit result that every drawing branch returns, so callers of those branches
        // get no drawn data back.
        kotlin.Unit unit = UnitResult.INSTANCE;
        // Each case casts the receiver and argument itself, because the interface passes plain
        // Objects.
        switch (type) {
            case 0: { // IconPainter.rounded
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                // Calling getClass on a null reference throws NullPointerException, so a null
                // canvas fails here before any drawing starts.
                canvas.getClass();
                TvRemoteScreenKt.drawHandIcon(canvas, color);
                return unit;
            }
            case 1: { // IconPainter.wave
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                // Takes the high 32 bits of the packed size, the width, and scales both axes by
                // it, so on a non-square canvas vertical positions also follow width.
                float size = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                float inset = 0.06f * size;
                // The low half is masked because widening an int sign-extends it: a float with its
                // sign bit set, such as -1.0f with bits 0xBF800000, would otherwise fill the top
                // 32 bits with ones and overwrite x.
                long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
                // At size 100 the inset is 6 and the extent is 88, so the outline spans 6 to 94 on
                // both axes and is centred, with corner radius 22 and stroke 6.2.
                float extent = 0.88f * size;
                long rectSize = (long) Float.floatToRawIntBits(extent) << 32 | Float.floatToRawIntBits(extent) & 0xffffffffL;
                float corner = 0.22f * size;
                DrawingScope.drawRoundRect(canvas, color, topLeft, rectSize,
                        (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                        new StrokeStyle(size * 0.062f, 0.0f, 0, 0, 30), 224);
                // At size 100 the open stroke runs from (36,60) up to (36,31), across to (69,50)
                // and back to (42,71). It is left unclosed, so only the stroke's own cap and join
                // arguments shape its ends.
                GraphicsPath pb = PathBuilderFactory.create();
                float x = size * 0.36f;
                pb.moveTo(x, 0.6f * size);
                pb.lineTo(x, 0.31f * size);
                pb.lineTo(0.69f * size, size * 0.5f);
                pb.lineTo(0.42f * size, 0.71f * size);
                DrawingScope.drawPath(canvas, pb, color, new StrokeStyle(size * 0.095f, 0.0f, 1, 1, 18), 52);
                return unit;
            }
            case 2: { // IconPainter.cross
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float size = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // The stroke width is 13 percent of the size; at size 100 that gives 13 px lines.
                float r = size * 0.13f;
                float left = 0.3f * size;
                float top = size * 0.14f;
                long start = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float bottom = size * 0.86f;
                // At size 100 this is the left upright, from (30,14) to (30,86).
                DrawingScope.drawLine(canvas, color, start,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, r,
                        496);
                float right = size * 0.7f;
                // The right upright at x 70 spans the same 14 to 86 vertical range.
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, r,
                        496);
                // The diagonal joins the top of the left upright (30,14) to the bottom of the
                // right one (70,86).
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, r,
                        496);
                return unit;
            }
            case 3: { // IconPainter.bubble
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float size = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // One width, 8 percent of size, serves the arc stroke and both short lines.
                float tail = size * 0.08f;
                // At size 100 the filled triangle has corners (38,12), (68,32) and (38,52). The y
                // value 52 is kept in a variable because it is reused as the arc height.
                GraphicsPath pb = PathBuilderFactory.create();
                float x = 0.38f * size;
                pb.moveTo(x, size * 0.12f);
                pb.lineTo(0.68f * size, 0.32f * size);
                float y = 0.52f * size;
                pb.lineTo(x, y);
                pb.close();
                // A null style argument is passed here, unlike the stroked calls that pass a
                // StrokeStyle.
                DrawingScope.drawPath(canvas, pb, color, null, 60);
                // The arc's bounding box starts at (10,30) with width 80 and height 52 at size
                // 100. It begins at 25 degrees and sweeps 130 with useCenter false, so it stays an
                // open curve.
                long arcTopLeft = (long) Float.floatToRawIntBits(0.1f * size) << 32
                        | Float.floatToRawIntBits(0.3f * size) & 0xffffffffL;
                float arcWidth = size * 0.8f;
                DrawingScope.drawArc(canvas, color, 25.0f, 130.0f, false, arcTopLeft,
                        (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        new StrokeStyle(tail, 0.0f, 1, 0, 26), 832);
                // Both short lines start at one shared tip, (88,64) at size 100.
                long tip = (long) Float.floatToRawIntBits(0.88f * size) << 32
                        | Float.floatToRawIntBits(0.64f * size) & 0xffffffffL;
                DrawingScope.drawLine(canvas, color, tip,
                        (long) Float.floatToRawIntBits(0.72f * size) << 32
                        | Float.floatToRawIntBits(0.62f * size) & 0xffffffffL, tail, 480);
                // The y of this end point reuses arcWidth, 0.8 times size, so at size 100 the line
                // ends at (86,80).
                DrawingScope.drawLine(canvas, color, tip,
                        (long) Float.floatToRawIntBits(size * 0.86f) << 32
                        | Float.floatToRawIntBits(arcWidth) & 0xffffffffL, tail, 480);
                return unit;
            }
            case 4: { // IconPainter.drop
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float size = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // The stroke width f is 8 percent of size, and the outline is placed so its stroke
                // stays symmetric.
                float f = size * 0.08f;
                // The left edge sits at f/2 and the width is size minus f, so the right edge is at
                // size minus f/2. At size 100 that is 4 to 96, with y from 18 and height 64.
                long topLeft = (long) Float.floatToRawIntBits(f / 2.0f) << 32
                        | Float.floatToRawIntBits(0.18f * size) & 0xffffffffL;
                float bottom = 0.64f * size;
                long rectSize = (long) Float.floatToRawIntBits(size - f) << 32
                        | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                float corner = 0.2f * size;
                DrawingScope.drawRoundRect(canvas, color, topLeft, rectSize,
                        (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                        new StrokeStyle(f, 0.0f, 0, 0, 30), 224);
                // The filled triangle at size 100 has corners (41,36), (65,50) and (41,64). Its
                // lowest y reuses bottom, the rectangle's height value.
                GraphicsPath pb = PathBuilderFactory.create();
                float x = 0.41f * size;
                pb.moveTo(x, size * 0.36f);
                pb.lineTo(0.65f * size, size * 0.5f);
                pb.lineTo(x, bottom);
                pb.close();
                DrawingScope.drawPath(canvas, pb, color, null, 60);
                return unit;
            }
            case 5: { // IconPainter.flame
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawSymbolIcon(canvas, color);
                return unit;
            }
            case 6: { // IconPainter.arrow
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawSignalIcon(canvas, color);
                return unit;
            }
            case 7: { // IconPainter.ring
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawRewindIcon(canvas, color);
                return unit;
            }
            case 8: { // IconPainter.spiral
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawDiamondIcon(canvas, color);
                return unit;
            }
            case 9: { // IconPainter.pinwheel
                Tag tag = (Tag) receiver;
                long color = ((PackedValue) argument).value;
                // Only an exact packed value of 16 yields Boolean false. Any other value is
                // converted by ColorPacking.toArgb and boxed as an Integer, so callers must handle
                // both result types.
                return color == 16L ? false : Integer.valueOf(ColorPacking.toArgb(color));
            }
            case 10: { // IconPainter.hexagon
                // The receiver's fields take priority and the argument supplies fallbacks. The
                // argument is dereferenced whenever the receiver or one of its fields is null, so
                // it must not be null in that case.
                StyledLabel right = (StyledLabel) receiver;
                StyledLabel left = (StyledLabel) argument;
                String text;
                // Text and brush are resolved separately, so the result can mix the receiver's
                // text with the argument's brush, or the other way round.
                if (right == null || (text = right.text) == null) {
                    text = left.text;
                }
                LabelBrush brush;
                if (right == null || (brush = right.brush) == null) {
                    brush = left.brush;
                }
                // A new StyledLabel is always returned, even when both fields came from one input.
                return new StyledLabel(text, brush);
            }
            case 11: { // IconPainter.diamond
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                // This branch and the cloud branch call the same helper and differ only in the
                // boolean flag, false here and true there.
                TvRemoteScreenKt.drawWaveIcon(canvas, color, false);
                return unit;
            }
            case 12: { // IconPainter.leaf
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawRewindIcon(canvas, color);
                return unit;
            }
            case 13: { // IconPainter.cloud
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawWaveIcon(canvas, color, true);
                return unit;
            }
            case 14: { // IconPainter.bolt
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawSymbolIcon(canvas, color);
                return unit;
            }
            case 15: { // IconPainter.gear
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawSignalIcon(canvas, color);
                return unit;
            }
            case 16: { // IconPainter.heart
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawRewindIcon(canvas, color);
                return unit;
            }
            case 17: { // IconPainter.moon
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawDiamondIcon(canvas, color);
                return unit;
            }
            case 18: { // IconPainter.sun
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float size = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // At size 100 this draws two 12 px lines, (20,20) to (80,80) and (80,20) to
                // (20,80), crossing at the centre.
                float r = size * 0.12f;
                float a = 0.2f * size;
                float b = size * 0.8f;
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(a) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(b) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL, r, 480);
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(b) << 32 | Float.floatToRawIntBits(a) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(b) & 0xffffffffL, r, 480);
                return unit;
            }
            case 19: { // IconPainter.tree
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawSwipeGesture(canvas, color);
                return unit;
            }
            case 20: { // IconPainter.house
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float size = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // The path's RectF is created lazily and stored back on the path, so the addOval
                // below always reads a non-null bounds.
                GraphicsPath disc = PathBuilderFactory.create();
                RectF bounds = disc.bounds;
                if (bounds == null) {
                    bounds = new RectF();
                    disc.bounds = bounds;
                }
                // The first oval fills the full size by size square.
                bounds.set(0.0f, 0.0f, size, size);
                Path.Direction direction = Path.Direction.CCW;
                disc.path.addOval(disc.bounds, direction);
                GraphicsPath cutout = PathBuilderFactory.create();
                RectF bounds2 = cutout.bounds;
                if (bounds2 == null) {
                    bounds2 = new RectF();
                    cutout.bounds = bounds2;
                }
                // The second oval spans x 32 to 122 and y -12 to 78 at size 100, so it reaches
                // past the top and right edges of the canvas.
                bounds2.set(0.32f * size, -size * 0.12f, 1.22f * size, size * 0.78f);
                cutout.path.addOval(cutout.bounds, direction);
                // The two ovals are combined with operation code 0 into disc, and the combined
                // path is then filled because the style argument is null.
                disc.addPath(disc, cutout, 0);
                DrawingScope.drawPath(canvas, disc, color, null, 60);
                return unit;
            }
            case 21: { // IconPainter.fish
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float size = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // The circle radius r is 30 at size 100, and the rays sit outside it.
                float r = size * 0.3f;
                for (int i = 0; i < 8; i++) {
                    // Starting at 22.5 degrees and stepping by 45 places the eight rays between
                    // the axes, so none is horizontal or vertical.
                    double angle = Math.toRadians(i * 45.0 + 22.5);
                    float dx = (float) Math.cos(angle);
                    float dy = (float) Math.sin(angle);
                    // The cosine and sine form a unit direction, packed like any offset so that
                    // OffsetMath can scale it and add it to the centre.
                    long ray = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    // Each ray runs from 0.9r to 1.6r from the centre, which is 27 to 48 px at
                    // size 100, with stroke width 15 percent of size.
                    DrawingScope.drawLine(canvas, color,
                            OffsetMath.plus(canvas.getCenter(), OffsetMath.times(ray, 0.9f * r)),
                            OffsetMath.plus(canvas.getCenter(), OffsetMath.times(ray, 1.6f * r)),
                            size * 0.15f, 496);
                }
                // The ring is a stroked circle of radius r with width 13 percent of size, and a
                // filled dot of radius 0.3r, 9 px at size 100, is drawn over the same centre.
                DrawingScope.drawCircle(canvas, color, r, canvas.getCenter(), new StrokeStyle(size * 0.13f, 0.0f, 0, 0, 30), 104);
                DrawingScope.drawCircle(canvas, color, r * 0.3f, canvas.getCenter(), null, 120);
                return unit;
            }
            case 22: { // IconPainter.bird
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float w = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // The low 32 bits give the height, so this branch scales x by width and y by
                // height separately.
                float h = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL));
                float r = w * 0.08f;
                // The outline's top-left is at 22 percent of width and 12 percent of height. Its
                // size is 74 percent and 76 percent, so it ends at 96 percent of width and 88
                // percent of height.
                DrawingScope.drawRoundRect(canvas, color,
                        (long) Float.floatToRawIntBits(0.22f * w) << 32
                        | Float.floatToRawIntBits(0.12f * h) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(0.74f * w) << 32
                        | Float.floatToRawIntBits(0.76f * h) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(r) << 32 | Float.floatToRawIntBits(r) & 0xffffffffL,
                        new StrokeStyle(r, 0.0f, 0, 0, 30), 224);
                float midY = 0.5f * h;
                // x is 0, so only the y bits are set
                long start = Float.floatToRawIntBits(midY) & 0xffffffffL;
                // The horizontal stem runs from the left edge to 58 percent of width at
                // mid-height.
                float jointX = w * 0.58f;
                long joint = (long) Float.floatToRawIntBits(jointX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL;
                DrawingScope.drawLine(canvas, color, start, joint, r, 496);
                float tipX = w * 0.42f;
                // Both slanted lines start at the stem's end and go back to x 42 percent, at
                // heights 34 and 66 percent. This forms an arrowhead whose point is the joint.
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(jointX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(tipX) << 32 | Float.floatToRawIntBits(0.34f * h) & 0xffffffffL,
                        r, 496);
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(jointX) << 32 | Float.floatToRawIntBits(midY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(tipX) << 32 | Float.floatToRawIntBits(h * 0.66f) & 0xffffffffL,
                        r, 496);
                return unit;
            }
            case 23: { // IconPainter.wrench
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawSwipeGesture(canvas, color);
                return unit;
            }
            case 24: { // IconPainter.anchor
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float w = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                float h = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL));
                float f = w * 0.08f;
                // As in the drop branch, the outline starts at f/2 and is f narrower than the
                // width, keeping the stroke symmetric. Vertically it covers 20 to 80 percent of
                // height.
                long topLeft = (long) Float.floatToRawIntBits(f / 2.0f) << 32
                        | Float.floatToRawIntBits(0.2f * h) & 0xffffffffL;
                long rectSize = (long) Float.floatToRawIntBits(w - f) << 32
                        | Float.floatToRawIntBits(0.6f * h) & 0xffffffffL;
                float corner = 0.14f * w;
                DrawingScope.drawRoundRect(canvas, color, topLeft, rectSize,
                        (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                        new StrokeStyle(f, 0.0f, 0, 0, 30), 224);
                // Eight filled dots in two rows of four. At width and height 100, x is 26, 42, 58
                // and 74 and y is 38 and 51, each with radius 4.5.
                for (int row = 0; row < 2; row++) {
                    for (int col = 0; col < 4; col++) {
                        DrawingScope.drawCircle(canvas, color, w * 0.045f,
                                (long) Float.floatToRawIntBits((col * 0.16f + 0.26f) * w) << 32
                                | Float.floatToRawIntBits((row * 0.13f + 0.38f) * h) & 0xffffffffL,
                                null, 120);
                    }
                }
                // A shorter line below the dots runs from 34 to 66 percent of width at 66 percent
                // of height, drawn at 0.8 times the outline stroke.
                float y2 = h * 0.66f;
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(0.34f * w) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(w * 0.66f) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL,
                        f * 0.8f, 480);
                return unit;
            }
            case 25: { // IconPainter.key
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float size = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                float f = size * 0.1f;
                // At size 100 the outline starts at (27,14) with size 46 by 72, so it spans x 27
                // to 73 and y 14 to 86.
                long topLeft = (long) Float.floatToRawIntBits(0.27f * size) << 32
                        | Float.floatToRawIntBits(0.14f * size) & 0xffffffffL;
                float bottom = size * 0.72f;
                long rectSize = (long) Float.floatToRawIntBits(0.46f * size) << 32
                        | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                float corner = 0.12f * size;
                DrawingScope.drawRoundRect(canvas, color, topLeft, rectSize,
                        (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL,
                        new StrokeStyle(f, 0.0f, 0, 0, 30), 224);
                // Two vertical bars at x 7 and 93 share the outline's stroke width. They run from
                // y 28 to 72, where 72 reuses bottom, the rectangle's height value, rather than
                // its bottom edge at 86.
                float x = 0.07f * size;
                float t = size * 0.28f;
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(t) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, f,
                        480);
                float x2 = size * 0.93f;
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(t) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, f,
                        480);
                return unit;
            }
            case 26: { // IconPainter.lamp
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float w = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                float h = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL));
                float f = w * 0.08f;
                // top-left x is 0, so only the y bits are set
                DrawingScope.drawRoundRect(canvas, color, Float.floatToRawIntBits(0.1f * h) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(w) << 32
                        | Float.floatToRawIntBits(0.72f * h) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL,
                        new StrokeStyle(f, 0.0f, 0, 0, 30), 224);
                // The base line at 96 percent of height runs from 30 to 70 percent of width.
                float yB = 0.96f * h;
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(0.3f * w) << 32 | Float.floatToRawIntBits(yB) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(0.7f * w) << 32 | Float.floatToRawIntBits(yB) & 0xffffffffL,
                        f, 496);
                // The circle radius follows height, 20 percent of it, while its stroke width
                // follows width.
                float r = 0.2f * h;
                long center = (long) Float.floatToRawIntBits(w * 0.5f) << 32
                        | Float.floatToRawIntBits(h * 0.46f) & 0xffffffffL;
                DrawingScope.drawCircle(canvas, color, r, center, new StrokeStyle(f, 0.0f, 0, 0, 30), 104);
                // The centre is unpacked by shifting for x and masking for y, then moved by r on
                // each axis. At 100 by 100 the centre is (50,46), giving an arc box at (30,26) of
                // size 40 by 40.
                float cx = Float.intBitsToFloat((int) (center >> 32)) - r;
                float cy = Float.intBitsToFloat((int) (center & 0xffffffffL)) - r;
                long arcTopLeft = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;
                float diameter = r * 2.0f;
                // The filled wedge uses the stroked circle's own bounding square, starting at 90
                // degrees and sweeping 180. With useCenter true it closes through the centre, and
                // the null style fills it.
                DrawingScope.drawArc(canvas, color, 90.0f, 180.0f, true, arcTopLeft,
                        (long) Float.floatToRawIntBits(diameter) << 32
                        | Float.floatToRawIntBits(diameter) & 0xffffffffL, null, 960);
                return unit;
            }
            case 27: { // IconPainter.bell
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                PaintStyle style = TvRemoteScreenKt.gestureSeeking;
                float w = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                float h = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL));
                float f = w * 0.08f;
                // The outline is mirror-symmetric about half the width. The last control point's x
                // uses f, 8 percent of width, which mirrors the 92 percent control point on the
                // right.
                GraphicsPath pb = PathBuilderFactory.create();
                float left = w * 0.3f;
                float top = 0.16f * h;
                pb.moveTo(left, top);
                pb.lineTo(w * 0.7f, top);
                float lower = h * 0.8f;
                float middle = h * 0.62f;
                // From the top-right corner the curve bulges out to full width and ends at 95
                // percent of width and 80 percent of height.
                pb.cubicTo(w * 0.92f, top, w * 1.0f, middle, w * 0.95f, lower);
                float bottom = h * 0.94f;
                float inner = h * 0.9f;
                float shelf = h * 0.7f;
                // This curve dips to 94 percent of height and rises to the inner shelf at 70
                // percent. The straight segment then crosses the shelf to 32 percent of width.
                pb.cubicTo(w * 0.91f, bottom, w * 0.76f, inner, w * 0.68f, shelf);
                pb.lineTo(w * 0.32f, shelf);
                pb.cubicTo(w * 0.24f, inner, w * 0.09f, bottom, w * 0.05f, lower);
                // This curve returns to the start point (30 percent, 16 percent), and close ends
                // the shape there.
                pb.cubicTo(w * 0.0f, middle, f, top, left, top);
                pb.close();
                DrawingScope.drawPath(canvas, pb, color, new StrokeStyle(f, 0.0f, 0, 1, 22), 52);
                // The horizontal bar at 42 percent of height, from 22 to 40 percent of width, and
                // the vertical bar at x 31 percent, from 32 to 52 percent of height, cross at
                // (31,42) at size 100.
                float y = 0.42f * h;
                DrawingScope.drawLine(canvas, color,
                        (long) Float.floatToRawIntBits(0.22f * w) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(0.4f * w) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        f, 496);
                float x = 0.31f * w;
                long start = (long) Float.floatToRawIntBits(x) << 32
                        | Float.floatToRawIntBits(0.32f * h) & 0xffffffffL;
                DrawingScope.drawLine(canvas, color, start,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.52f * h) & 0xffffffffL,
                        f, 496);
                // Two filled dots of radius 4.5 percent of width are placed at (64,36) and (75,48)
                // at 100 by 100.
                float r = w * 0.045f;
                DrawingScope.drawCircle(canvas, color, r,
                        (long) Float.floatToRawIntBits(0.64f * w) << 32
                        | Float.floatToRawIntBits(h * 0.36f) & 0xffffffffL, null, 120);
                DrawingScope.drawCircle(canvas, color, r,
                        (long) Float.floatToRawIntBits(w * 0.75f) << 32
                        | Float.floatToRawIntBits(h * 0.48f) & 0xffffffffL, null, 120);
                return unit;
            }
            // Every type not matched above, including 28 and any negative byte, ends here and
            // draws the same icon as type 0.
            default: { // IconPainter.knot
                DrawingScope canvas = (DrawingScope) receiver;
                long color = ((PackedValue) argument).value;
                canvas.getClass();
                TvRemoteScreenKt.drawHandIcon(canvas, color);
                return unit;
            }
        }
    }
}
