/*
 * Stands in for Jetpack Compose's CompositionLocalMap under one of its names (see LocalValueMap,
 * the only implementation).
 */
package unnamed;

public interface mm1 {
}
