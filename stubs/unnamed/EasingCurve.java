/*
 * Stands in for Jetpack Compose's Easing: maps animation time fraction to progress.
 */
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
