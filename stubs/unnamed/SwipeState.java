/*
 * Stands in for a Compose swipe-to-dismiss state as ActionCoroutine reads it: its offset
 * animatable, its interactions, and what it does with each interaction. The stand-in views do not
 * swipe, so nothing in the build makes one.
 */
package unnamed;

import java.util.List;

public interface SwipeState {
    Animatable2 getAnimatable();

    InteractionSource getInteractions();

    /** One interaction: active holds the ongoing ones, job and start what the state keeps between them. */
    Object onInteraction(Object interaction, List<Object> active, ObjectBox job, FloatHolder start, TaskScope scope,
            Continuation2 completion);
}
