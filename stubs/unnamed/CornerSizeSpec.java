/*
 * Stands in for Jetpack Compose's CornerSize (a corner radius in dp or percent).
 */
package unnamed;

public interface CornerSizeSpec {
}
