/*
 * Stand-in for kotlin.ranges.IntProgressionIterator (step 1) under the name RatingFetchJob casts
 * to; hasMore is the field R8 left public.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields first..last one by one, as Kotlin's IntProgressionIterator does, but takes no step other
 * than 1.
 */
public final class IntRangeIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasMore;
    private int next;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        this.hasMore = first <= last;
        this.next = hasMore ? first : last;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
