/*
 * Stands in for Jetpack Compose's PersistentCompositionLocalMap: the composition locals in effect
 * at a group (copy on write), each key mapped to its LocalHolder. It implements every name
 * callers declare it as.
 */
package unnamed;

import java.util.HashMap;

public final class LocalValueMap implements LocalMap, LocalsMap, CompositionLocalMap, ai1, mm1 {
    public static final LocalValueMap EMPTY = new LocalValueMap(new HashMap<>());

    final HashMap<Object, Object> holders;

    LocalValueMap(HashMap<Object, Object> holders) {
        this.holders = holders;
    }

    public LocalValueMap plus(LocalKey local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(holders);
        copy.put(local, new LocalHolder(value));
        return new LocalValueMap(copy);
    }

    public boolean containsKey(Object local) {
        return holders.containsKey(local);
    }

    /** The LocalHolder provided for local, or null. */
    public Object get(Object local) {
        return holders.get(local);
    }

    /** The provided value, else the local's default. */
    public Object read(LocalKey local) {
        Object h = holders.get(local);
        return ((LocalHolder) (h != null ? h : local.defaultHolder())).read(this);
    }
}
