/*
 * Stands in for Jetpack Compose's RoundedCornerShape(dp) and CircleShape.
 */
package unnamed;

public final class CornerShapes {
    /** CircleShape: 50% on every corner. */
    public static final RoundedShape CIRCLE = rounded(new Percent(50));

    private CornerShapes() {
    }

    public static RoundedShape rounded(float dp) {
        return rounded(new FixedCorner(dp));
    }

    static RoundedShape rounded(CornerSizeSpec c) {
        return new RoundedShape(c, c, c, c);
    }

    /** CornerSize(percent). */
    public static final class Percent implements CornerSizeSpec {
        public final int percent;

        public Percent(int percent) {
            this.percent = percent;
        }
    }
}
