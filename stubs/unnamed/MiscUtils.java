/*
 * Stand-in for the invented name R8 gave to merged library helpers: Compose's inlined
 * "set the composite key hash" Layout step, and R8-outlined string concatenations.
 */
package unnamed;

public final class MiscUtils {
    private MiscUtils() {
    }

    /** Writes the node's composite key hash through setter (the composer is given twice). */
    public static void setCompositeKeyHash(int keyHash, Object composer, Object setter, Object applier) {
        NodeUpdater.set(setter, composer, keyHash);
    }

    public static String concat2(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** prefix + value + suffix (the outline takes the value first). */
    public static String concat3(Object value, Object prefix, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }
}
