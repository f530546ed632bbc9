/* Stands in for Jetpack Compose's HoverInteraction.Enter: the start of a hover. */
package unnamed;

public final class EnterEvent {
}
