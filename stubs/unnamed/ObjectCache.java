/* Stand-in for a library object cache with a capacity; no members are called. */
package unnamed;

public class ObjectCache {
    public final int capacity;

    public ObjectCache(int capacity) {
        this.capacity = capacity;
    }
}
