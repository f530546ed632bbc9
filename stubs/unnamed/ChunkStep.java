/*
 * Stands in for kotlin's windowed-iterator block (chunked(2) over a plain iterator) under the
 * invented name PlaylistContent builds; the same as o62.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkStep extends o62 {
    public ChunkStep(Iterator source, Object continuation) {
        super(source, continuation);
    }
}
