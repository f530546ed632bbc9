/*
 * Stands in for Jetpack Compose's SaverScope (the receiver of a Saver's save lambda).
 */
package unnamed;

public interface Tag {
}
