/*
 * Stands in for Jetpack Compose's Alignment.Top under the invented holder name the callers read.
 */
package unnamed;

public final class ScaleDefaults {
    public static final ScalingSpec defaultScaling = new ScalingSpec("Top");

    private ScaleDefaults() {
    }
}
