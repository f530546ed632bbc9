/*
 * Stand-in for kotlin.ranges.RangesKt.until under the name RatingFetchJob calls: the ints from
 * start up to but not including end, iterated by an IntRangeIterator.
 */
package unnamed;

import java.util.Iterator;

public final class Ranges {
    private Ranges() {
    }

    public static Iterable<Integer> until(int start, int end) {
        return () -> new IntRangeIterator(start, end - 1);
    }
}
