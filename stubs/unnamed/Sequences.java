/*
 * Stands in for kotlin's iterator { } builder under the invented name PlaylistContent calls (s32.e):
 * the block (ChunkStep) is an iterator already.
 */
package unnamed;

import java.util.Iterator;

public final class Sequences {
    private Sequences() {
    }

    public static Iterator iterator(Object block) {
        return s32.e(block);
    }
}
