/*
 * Stands in for Jetpack Compose's PersistentCompositionLocalMap.Builder.
 */
package unnamed;

import java.util.HashMap;

/**
 * Puts go into a copy of the base map's holders, and build copies them again, so neither the base
 * nor any map already built ever changes.
 */
public final class LocalMapBuilder {
    public LocalValueMap source;
    final HashMap<Object, Object> holders;

    public LocalMapBuilder(LocalValueMap base) {
        source = base;
        holders = new HashMap<>(base.holders);
    }

    public void put(Object local, Object holder) {
        holders.put(local, holder);
    }

    public LocalValueMap build() {
        return new LocalValueMap(new HashMap<>(holders));
    }
}
