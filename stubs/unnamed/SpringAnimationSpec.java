/*
 * Stands in for Jetpack Compose's SpringSpec (spring): damping ratio, stiffness and visibility
 * threshold. The stand-in does not animate.
 */
package unnamed;

public final class SpringAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringAnimationSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
