/* Stands in for Jetpack Compose's HoverInteraction.Exit: the end of the hover that enter started. */
package unnamed;

public final class ExitEvent {
    public final EnterEvent enter;

    public ExitEvent(EnterEvent enter) {
        this.enter = enter;
    }
}
