/* Stand-in for androidx.collection MutableObjectIntMap as used for per-key counts: index lookup, values, set, clear. */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyCounter {
    private final List<Object> keys = new ArrayList<>();
    public int[] values = new int[0];

    public void clear() {
        keys.clear();
        values = new int[0];
    }

    /** Index of the key's value in values, or -1. */
    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public void set(int value, Object key) {
        int i = keys.indexOf(key);
        if (i < 0) {
            keys.add(key);
            values = Arrays.copyOf(values, keys.size());
            i = keys.size() - 1;
        }
        values[i] = value;
    }
}
