/*
 * Stands in for the Compose object whose state ActionCoroutine's case 12 collects for as long as
 * the scope lives; the collection is the target's own.
 */
package unnamed;

public interface CollectTarget {
    Object collectIn(StateScope scope, Continuation2 completion);
}
