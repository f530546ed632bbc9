/*
 * Stands in for one of Jetpack Compose's Easing constants under an R8 name (which one is not
 * known; the stand-in does not animate, so FastOutSlowInEasing is given).
 */
package unnamed;

public final class j40 {
    public static final EasingCurve a = EasingCurves.DEFAULT;

    private j40() {
    }
}
