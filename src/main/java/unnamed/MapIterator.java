/*
 * Iterator base over a HashMapBuilder that keeps the cursor index, the slot last returned in mark
 * and the expected modCount in stamp. readShort reuses the same fields instead, with target as a
 * ByteBuffer, mark as the base offset and stamp as the bound.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {
    public int mark;
    public int index;
    public Object target;
    public int stamp;

    public MapIterator() {
        // Creates the shared pool on first use
        if (SharedPool.instance == null) {
            SharedPool.instance = new SharedPool((byte) 26);
        }
    }

    // Reads a short at the given offset past the mark, or 0 when the offset is not below the stamp
    public final int readShort(int i) {
        return i < this.stamp ? ((ByteBuffer) this.target).getShort(this.mark + i) : 0;
    }

    public final void checkForComodification() {
        // Fails fast when the map was modified after stamp was recorded.
        if (((HashMapBuilder) this.target).modCount != this.stamp) {
            throw new ConcurrentModificationException();
        }
    }

    public final void skipRemovedSlots() {
        while (true) {
            int i = this.index;
            HashMapBuilder hashMapBuilder = (HashMapBuilder) this.target;
            // A negative presence entry marks a removed slot. Scanning stops at the first live
            // slot or at length.
            if (i >= hashMapBuilder.length || hashMapBuilder.presence[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    public final boolean hasNext() {
        // This only compares index with length, so it relies on skipRemovedSlots having moved
        // index off removed slots first.
        return this.index < ((HashMapBuilder) this.target).length;
    }

    public final void remove() {
        HashMapBuilder hashMapBuilder = (HashMapBuilder) this.target;
        checkForComodification();
        int i = this.mark;
        if (i == -1) {
            Failures.throwIllegalState("Call next() before removing element from the iterator.");
            return;
        }
        hashMapBuilder.checkMutable();
        hashMapBuilder.removeAt(i);
        // Clearing mark makes a second remove without next fail. Refreshing stamp keeps this
        // iterator's own removal from tripping the modification check.
        this.mark = -1;
        this.stamp = hashMapBuilder.modCount;
    }

    public MapIterator(int i) {
    }
}
