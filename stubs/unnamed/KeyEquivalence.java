/* Stand-in for a library key-equivalence interface: equality by key and per-key trimming of a set. */
package unnamed;

public interface KeyEquivalence {
    boolean areEqual(Object a, Object b);

    void decrementAndRemove(OrderedSet destination);
}
