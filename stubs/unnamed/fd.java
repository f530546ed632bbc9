/*
 * Stands in for Jetpack Compose's Arrangement.Horizontal under an R8 name; RowArrangement (Start)
 * implements it.
 */
package unnamed;

public interface fd extends HorizontalSpacing {
}
