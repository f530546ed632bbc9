/*
 * Stands in for Jetpack Compose's OverscrollEffect; the stand-in views do not scroll, so it has no members.
 */
package unnamed;

public interface OverscrollSpec {
}
