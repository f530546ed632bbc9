/*
 * Stands in for Jetpack Compose's scrollable node as a fling reads it: its ScrollingLogic flings
 * by a packed velocity. The stand-in views do not scroll, so nothing in the build makes one.
 */
package unnamed;

public interface ScrollHost {
    ScrollLogic getScrollLogic();

    interface ScrollLogic {
        Object flingBy(long velocity, boolean flag, Continuation2 completion);
    }
}
