/*
 * Stands in for Jetpack Compose's Shape; the views draw no shapes (clip and border are ignored).
 */
package unnamed;

public interface ShapeSpec {
}
