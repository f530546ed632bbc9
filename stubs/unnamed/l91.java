/*
 * Stands in for androidx.collection's MutableScatterMap under an R8 name: m is set(key, value).
 */
package unnamed;

import java.util.HashMap;

public final class l91 {
    public final HashMap<Object, Object> map = new HashMap<>();

    public void m(Object key, Object value) {
        map.put(key, value);
    }
}
