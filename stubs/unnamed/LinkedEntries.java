/*
 * Stand-in for the linked storage of an ordered set: elements, and per slot a link word whose bits
 * 31..61 hold the next slot (Integer.MAX_VALUE ends the chain); head is the first slot.
 */
package unnamed;

public class LinkedEntries {
    public Object[] elements = new Object[0];
    public long[] links = new long[0];
    public int head = Integer.MAX_VALUE;

    /** Unlinks the first slot holding element; true if one was found. */
    boolean remove(Object element) {
        int previous = -1;
        for (int i = head; i != Integer.MAX_VALUE; i = next(i)) {
            if (java.util.Objects.equals(elements[i], element)) {
                int following = next(i);
                if (previous < 0) {
                    head = following;
                } else {
                    links[previous] = (links[previous] & ~(0x7fffffffL << 31)) | ((long) following << 31);
                }
                elements[i] = null;
                return true;
            }
            previous = i;
        }
        return false;
    }

    private int next(int slot) {
        return (int) (links[slot] >> 31 & 0x7fffffffL);
    }
}
