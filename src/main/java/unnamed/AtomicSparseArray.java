/*
 * Index-addressed slots where reads past the end return null and writes past the end replace the
 * array with a larger copy; the field is volatile, so readers see the replacement array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSparseArray {
    private volatile AtomicReferenceArray<Object> array;

    public AtomicSparseArray(int length) {
        this.array = new AtomicReferenceArray(length);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        Object val = null;
        if (index < atomicReferenceArray.length()) {
            val = atomicReferenceArray.get(index);
        }
        return val;
    }

    /** Stores the value, growing the array to at least double its size when needed. */
    public final void set(int index, SlotValue value) {
        AtomicReferenceArray<Object> current = this.array;
        int len = current.length();
        if (index < len) {
            current.set(index, value);
            return;
        }
        // The new length is the larger of index+1 and double the old length; length 4 with index 5
        // gives 8, with index 20 gives 21, and length 0 grows to exactly index+1.
        int grown = index + 1;
        int doubled = len << 1;
        int newLen = grown >= doubled ? grown : doubled;
        AtomicReferenceArray<Object> next = new AtomicReferenceArray<>(newLen);
        for (int i = 0; i < len; i++) {
            next.set(i, current.get(i));
        }
        next.set(index, value);
        // The new array is filled before it is published, so a reader never sees it without the
        // old values.
        this.array = next;
    }
}
