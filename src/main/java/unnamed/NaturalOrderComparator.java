/*
 * Two shared comparators over Comparable values. Kind 0 orders naturally and any other kind
 * reverses the order by swapping the operands. reversed returns the other shared instance instead
 * of allocating a new one.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator((byte)0);
    public static final NaturalOrderComparator REVERSED = new NaturalOrderComparator((byte)1);
    public final byte kind;

    public NaturalOrderComparator(byte b) {
        this.kind = b;
    }

    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Both operands are checked with getClass, so a null value throws
                // NullPointerException instead of being ordered.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                comparable4.getClass();
                // The swapped call gives descending order. Example: compare(1, 2) evaluates
                // 2.compareTo(1), which is positive.
                return comparable4.compareTo(comparable3);
        }
    }

    public final Comparator reversed() {
        switch (kind) {
            case 0:
                return REVERSED;
            default:
                return NATURAL;
        }
    }
}
