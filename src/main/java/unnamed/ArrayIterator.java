/*
 * Base for a read-only iterator over the first size slots of an array. hasNext compares index with
 * size, remove always throws, and init repoints buffer, size and index together. A new instance
 * starts on a shared empty array with size and index both 0, so it reports no elements until init
 * is called.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, IteratorMarker {
    public Object[] buffer;
    public int index;
    public int size;

    public ArrayIterator() {
        Object[] empty = Holders.EMPTY.array;
        this.buffer = empty;
    }

    public final void init(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
