/*
 * Stands in for Jetpack Compose's FlingBehavior; the stand-in views do not scroll, so it has no members.
 */
package unnamed;

public interface FlingSpec {
}
