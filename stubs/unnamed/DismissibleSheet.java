/*
 * Stands in for a Compose modal sheet as its hide animation reads it: the offset animation and
 * the visibility state. The stand-in shows no sheets, so nothing in the build makes one.
 */
package unnamed;

public interface DismissibleSheet {
    Offset getOffset();

    Visibility getVisibility();

    interface Offset {
        float getPosition();

        /** Animates the offset by delta; suspends until done. */
        Object animateBy(float delta, Continuation2 completion);
    }

    interface Visibility {
        /** The visible flag's state (a MutableValue). */
        Object getVisibleState();
    }
}
