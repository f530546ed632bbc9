/*
 * Contract for a recyclable holder of paired start and end offset arrays that can be checked for
 * emptiness and cleared.
 */
package unnamed;

public interface LayoutCallbacks {
    boolean isEmpty();

    void clear();

    int[] getStarts();

    int[] getEnds();

    void recycle();
}
