/*
 * Stands in for Jetpack Compose's the lazy list's sticky-header placement spec; the stand-in views do not scroll, so it has no members.
 */
package unnamed;

public interface ItemPlacementSpec {
}
