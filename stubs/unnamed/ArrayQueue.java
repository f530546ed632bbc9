/*
 * Stand-in for kotlin.collections.ArrayDeque under the invented name the callers use. The Kotlin
 * class is final, so this hands each call on to one it holds. SyncLock is the same queue under
 * another name and extends this class.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public class ArrayQueue {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public Object removeFirst() {
        return deque.removeFirst();
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public void clear() {
        deque.clear();
    }
}
