/*
 * Stand-in for kotlin.collections.MapsKt under the invented name the callers import; each member
 * hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** The initial HashMap capacity that holds the given number of entries. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** MapsKt.linkedMapOf for pairs held as KeyValue (kotlin.Pair under another name). */
    public static java.util.LinkedHashMap linkedMapOf(KeyValue... pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair(pairs[i].key, pairs[i].value);
        }
        return MapsKt.linkedMapOf(converted);
    }
}
