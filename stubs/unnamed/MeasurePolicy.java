/*
 * Stands in for Jetpack Compose's MeasurePolicy under the name SoundSettingsScreen declares for its
 * row policies; PairPolicy (the row measure policy) implements it.
 */
package unnamed;

public interface MeasurePolicy {
}
