/*
 * Stands in for Jetpack Compose's tween$default under an R8 name: mask bit 1 defaults the delay
 * to 0, bit 2 the easing to FastOutSlowInEasing.
 */
package unnamed;

public final class nt2 {
    private nt2() {
    }

    public static jl2 b0(int durationMillis, int delayMillis, EasingCurve easing, int mask) {
        return new jl2(new TweenAnimationSpec(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? EasingCurves.DEFAULT : easing));
    }
}
