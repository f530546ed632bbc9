/*
 * Canvas draw callback that paints count dots in a row across the canvas width, coloured by where
 * index lies relative to the scale's start. In reversed mode the filled span runs between an
 * origin dot and the current dot, and the origin dot is drawn larger.
 */
package unnamed;

public final class DrawLines implements UnaryFunction {
    public final int count;
    public final int index;
    public final IntHolder scale;
    public final float spacing;
    public final boolean reversed;
    public final StepColors colors;

    public DrawLines(int count, int index, IntHolder scale, float spacing, boolean reversed, StepColors colors) {
        this.count = count;
        this.index = index;
        this.scale = scale;
        this.spacing = spacing;
        this.reversed = reversed;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object obj) {
        Canvas canvas = (Canvas) obj;
        float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
        int count = this.count;
        int last = count - 1;
        // Dots sit at x = i * step, so the first and last are centred on the edges. With count 5
        // and width 400, step is 100. With count 1 the divisor is 1.
        float step = width / (last < 1 ? 1 : last);
        // Dot radius: the smaller of 32% of the step and 18% of the height.
        float stepRadius = 0.32f * step;
        // With step 100 and height 40 the radius is min(32, 7.2) = 7.2.
        float radius = Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L)) * 0.18f;
        if (!(stepRadius > radius)) {
            radius = stepRadius;
        }
        float centerY = Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L)) / 2.0f;
        int start = this.scale.value;
        int index = this.index;
        float spacing = this.spacing;
        float lastIndex = last;
        // Values map to dot slots: start 0, index 5, spacing 10 and 4 gaps give current = round(5
        // / 10 * 4) = 2. origin is the slot where value 0 falls.
        int current = MathUtils.roundToInt((index - start) / spacing * lastIndex);
        int origin = MathUtils.roundToInt((0 - start) / spacing * lastIndex);
        for (int i = 0; i < count; i++) {
            boolean reversed = this.reversed;
            boolean filled;
            if (reversed) {
                filled = Math.min(origin, current) <= i && i <= Math.max(origin, current);
            } else {
                filled = index > start && i <= current;
            }
            StepColors colors = this.colors;
            // The current dot uses colors.current, except when index equals start outside reversed
            // mode; there it takes the filled or inactive colour.
            Canvas.drawCircle(canvas, i == current && (index != start || reversed) ? colors.current : filled ? colors.active : colors.inactive,
                    reversed && i == origin ? 1.35f * radius : radius,
                    (((long) Float.floatToRawIntBits(i * step)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), null, 120);
        }
        return Unit.INSTANCE;
    }
}
