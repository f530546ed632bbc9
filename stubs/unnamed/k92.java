/*
 * Stand-in for an R8-outlined string concatenation helper (R8-merged under a short invented name).
 */
package unnamed;

public final class k92 {
    private k92() {
    }

    /** prefix + value + suffix, e.g. (87, "RT ", "%") gives "RT 87%". */
    public static String k(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value, e.g. ("Up next · ", 3) gives "Up next · 3". */
    public static String l(String prefix, int value) {
        return prefix + value;
    }

    /** Also under this name: Compose's updateCompositeKeyHash step, writing the key hash to the node. */
    public static void u(int keyHash, se0 composer, Object setter, se0 applier) {
        NodeUpdater.set(setter, composer, keyHash);
    }
}
