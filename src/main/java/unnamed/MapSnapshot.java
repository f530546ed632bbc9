/*
 * Fixed RoomVolumeSource built from a map given at construction. getValues returns that same map,
 * getCount returns flags, getDisplayIndex returns maxSize, reset does nothing and there is no
 * secondary action.
 */
package unnamed;

import java.util.Map;

public final class MapSnapshot implements RoomVolumeSource {
    public final int maxSize;
    public final int flags;
    public final Map map;

    public MapSnapshot(int maxSize, int flags, Map map) {
        this.maxSize = maxSize;
        this.flags = flags;
        this.map = map;
    }

    @Override
    public final Map getValues() {
        return this.map;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getCount() {
        return this.flags;
    }

    @Override
    public final OneArgFunction getSecondaryAction() {
        return null;
    }

    @Override
    public final int getDisplayIndex() {
        return this.maxSize;
    }
}
