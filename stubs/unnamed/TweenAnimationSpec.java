/*
 * Stands in for Jetpack Compose's TweenSpec (tween): duration, delay and easing. The stand-in does
 * not animate.
 */
package unnamed;

public final class TweenAnimationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingCurve easing;

    public TweenAnimationSpec(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
