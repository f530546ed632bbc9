/*
 * Stand-in for kotlin.collections' array and list builders (R8-merged under a short invented
 * name); hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class we {
    private we() {
    }

    /** arrayListOf(elements...). */
    public static ArrayList w0(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
