/*
 * Stands in for Jetpack Compose's State under the name RatingFetchJob declares; MutableState
 * extends it.
 */
package unnamed;

public interface ReadableState extends State {
}
