/*
 * Stand-in for kotlin.collections.builders.MapBuilder (what buildMap fills) under the invented
 * name the callers use: a map that becomes read-only once built; EMPTY is the shared empty one.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class HashMapBuilder {
    public static final HashMapBuilder EMPTY = new HashMapBuilder();

    static {
        EMPTY.readOnly = true;
    }

    final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public boolean readOnly;
    /** The number of entries (kept with put). */
    public int size;

    /** Throws once the builder is read-only. */
    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public Object put(Object key, Object value) {
        checkMutable();
        Object old = map.put(key, value);
        size = map.size();
        return old;
    }
}
