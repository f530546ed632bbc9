/* Stand-in for kotlin.math's Float.roundToInt under the invented name SliderBinder calls; hands on to kotlin-stdlib. */
package unnamed;

import kotlin.math.MathKt;

public final class FloatTables {
    private FloatTables() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
