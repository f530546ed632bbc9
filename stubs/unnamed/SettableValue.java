/*
 * Stands in for Jetpack Compose's MutableState under the name RatingFetchJob declares for the
 * states it writes; PaintStyle is the class that has this name.
 */
package unnamed;

public interface SettableValue extends MutableState {
}
