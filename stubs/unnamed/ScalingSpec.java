/*
 * Stands in for Jetpack Compose's Alignment.Vertical (how a row aligns its children); the views do
 * not align by it.
 */
package unnamed;

public final class ScalingSpec {
    public final String name;

    public ScalingSpec(String name) {
        this.name = name;
    }
}
