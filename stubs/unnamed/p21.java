/*
 * Stand-in for kotlin.collections.MapsKt (R8-merged under a short invented name): e0 is
 * linkedMapOf(vararg pairs), with the pairs as nk1 (kotlin.Pair under its invented name).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class p21 {
    private p21() {
    }

    /** linkedMapOf: the pairs in order, a later equal key replacing the earlier value. */
    public static LinkedHashMap e0(nk1[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (nk1 pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }
}
