/*
 * Stands in for the type of Jetpack Compose's Composer.Empty under one of its names (see
 * EmptyMarker, the only implementation).
 */
package unnamed;

public interface pl {
}
