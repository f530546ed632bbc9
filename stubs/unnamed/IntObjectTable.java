/*
 * Stands in for androidx.collection's MutableIntObjectMap under the name the semantics code uses:
 * set stores a value under an int key.
 */
package unnamed;

import java.util.HashMap;

public class IntObjectTable {
    final HashMap<Integer, Object> map;

    public IntObjectTable(int initialCapacity) {
        map = new HashMap<>(initialCapacity);
    }

    public void set(int key, Object value) {
        map.put(key, value);
    }

    public Object get(int key) {
        return map.get(key);
    }

    public int size() {
        return map.size();
    }
}
