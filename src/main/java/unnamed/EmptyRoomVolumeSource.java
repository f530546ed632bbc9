/*
 * RoomVolumeSource with nothing in it: reset does nothing, values is the shared empty map, and
 * count and display index are zero.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyRoomVolumeSource implements RoomVolumeSource {
    @Override
    public final void reset() {
    }

    @Override
    public final Map getValues() {
        return MapsKt.emptyMap();
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final int getDisplayIndex() {
        return 0;
    }
}
