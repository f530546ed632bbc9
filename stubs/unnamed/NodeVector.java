/*
 * Stands in for Jetpack Compose's MutableVector: a growable array with add, remove and a
 * pop-from-the-end used as a stack.
 */
package unnamed;

import java.util.Arrays;

public final class NodeVector {
    Object[] content;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = value;
    }

    /** Removes the first element equal to value; whether one was found. */
    public boolean remove(Object value) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], value)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    /** Removes and returns the last element (the vector must not be empty). */
    public Object removeLast() {
        Object v = content[--size];
        content[size] = null;
        return v;
    }
}
