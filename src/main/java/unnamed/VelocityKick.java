/*
 * Draws a ripple effect based on a target's duration, with the variant chosen by mode. Mode 0
 * applies the duration unchanged. Any other mode draws two ripple lines that zigzag across the
 * draw area, using 0.7 of the duration.
 */
package unnamed;

public final class VelocityKick implements EventDispatcher {
    public final byte mode;
    public final KickTarget target;
    public VelocityKick(KickTarget target, byte mode){
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
            byte mode = this.mode;
            Unit unit = Unit.INSTANCE;
            KickTarget target = this.target;
            switch(mode) {
                case 0: {
                    DrawScope drawScope = (DrawScope) obj;
                    // Mode 0 passes the full duration with no scaling.
                    Ripples.applyDuration(drawScope, target.duration);
                    return unit;
                }
                default: {
                    DrawScope drawScope = (DrawScope) obj;

                    // The two lines share a duration of 0.7 times the target's duration.
                    long duration = TimeMath.scaleDuration(target.duration, 0.7f);
                    // the size packs width in the high 32 bits and height in the low 32 bits
                    float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
                    float rightX = width * 0.9f;
                    long ripple1Line0 = ((long) Float.floatToRawIntBits(rightX)) << 32;
                    float leftX = width * 0.1f;
                    float middleY = height * 0.5f;
                    // Points pack x into the high 32 bits and y into the low 32 bits, with y
                    // masked to stop sign extension. For a 200 by 100 area, the first line runs
                    // from (180, 0) to (20, 50), the second from (20, 50) to (180, 100), and the
                    // radius is 44.
                    long ripple1Line1 = (((long) Float.floatToRawIntBits(leftX)) << 32) | (Float.floatToRawIntBits(middleY) & 0xFFFFFFFFL);
                    float lineRadius = 0.22f * width;

                    long ripple2Line0 = (((long) Float.floatToRawIntBits(leftX)) << 32) | (Float.floatToRawIntBits(middleY) & 0xFFFFFFFFL);

                    long ripple2Line1 = (((long) Float.floatToRawIntBits(rightX)) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
                    DrawScope.drawRipple(drawScope, duration, ripple1Line0, ripple1Line1, lineRadius, 480);
                    DrawScope.drawRipple(drawScope, duration, ripple2Line0, ripple2Line1, lineRadius, 480);
                    return unit;
                }
            }
    }
}
