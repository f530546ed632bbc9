/*
 * Stands in for Jetpack Compose's scrollable modifier node as ActionCoroutine's case 14 reads it:
 * its scroller runs a scroll block at a priority. The stand-in views do not scroll, so nothing in
 * the build makes one.
 */
package unnamed;

public interface ScrollableNode {
    Scroller getScroller();

    interface Scroller {
        Object scroll(InputPriority priority, ContentBlock block, Continuation2 completion);
    }
}
