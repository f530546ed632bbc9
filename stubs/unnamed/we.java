/*
 * Stand-in for kotlin.collections' array and list builders (R8-merged under a short invented
 * name); hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class we {
    private we() {
    }

    /**
     * listOfNotNull(elements...) (ArraysKt.filterNotNull, an ArrayList): both callers put nullable
     * values in and read only the present ones (PlexServerUtils.ratingText, NowPlayingContent's line).
     */
    public static ArrayList w0(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNull(elements);
    }
}
