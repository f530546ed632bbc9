/*
 * Room volume contract with count, values map, reset and display index. Its three action getters
 * default to null.
 */
package unnamed;

import java.util.Map;

public interface RoomVolumeSource {
    int getCount();
    Map getValues();
    void reset();

    int getDisplayIndex();

    default Combiner getPrimaryAction() {
        return null;
    }

    default OneArgFunction getSecondaryAction() {
        return null;
    }

    default OneArgFunction getTertiaryAction() {
        return null;
    }
}
