/* Stand-in for androidx.collection's int-keyed map; only constructed here. */
package unnamed;

import java.util.HashMap;

public class IntKeyMap extends HashMap<Integer, Object> {
    public IntKeyMap(int initialCapacity) {
        super(Math.max(initialCapacity, 1));
    }
}
