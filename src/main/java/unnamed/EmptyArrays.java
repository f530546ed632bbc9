/*
 * Provides one shared zero-length int array, created when the class loads.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS;

    static {
        new IndexedStore(0);
        EMPTY_INTS = new int[0];
    }
}
