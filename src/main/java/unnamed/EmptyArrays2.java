/*
 * Shares one zero-length long array; class initialization also constructs a Sentinel that is not
 * stored.
 */
package unnamed;

public abstract class EmptyArrays2 {

    public static final long[] EMPTY_LONGS;

    static {
        new Sentinel(0);
        EMPTY_LONGS = new long[0];
    }
}
