/*
 * Stands in for Jetpack Compose's FastOutSlowInEasing, the default tween easing: the cubic Bezier
 * through (0.4, 0) and (0.2, 1), solved for x by bisection.
 */
package unnamed;

public final class EasingCurves {
    public static final EasingCurve DEFAULT = fraction -> cubic(0.4f, 0f, 0.2f, 1f, fraction);

    private EasingCurves() {
    }

    /** y at the curve parameter whose x is fraction (control points (a, b) and (c, d)). */
    static float cubic(float a, float b, float c, float d, float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return Math.max(0f, Math.min(1f, fraction));
        }
        float lo = 0f;
        float hi = 1f;
        float t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2f;
            if (bezier(a, c, t) < fraction) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(b, d, t);
    }

    static float bezier(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
