/*
 * Stands in for Jetpack Compose's Updater (Updater.set, inlined into every Layout call) and the
 * TextUnit .sp constructor that shares this name.
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Writes value into the composer's current node through setter (a NodeSetter). */
    public static void set(Object setter, Object composer, Object value) {
        ((NodeSetter) setter).apply(((se0) composer).currentNode(), value);
    }

    /** The extra updater step some Layout calls make; nothing to flush here. */
    public static void applyPending(Object composer) {
    }

    public static void applyKeyHash(Object composer) {
    }

    /** n.sp as a packed TextUnit: type Sp (1) in the high 32 bits, the float bits below. */
    public static long sp(float n) {
        return 1L << 32 | (Float.floatToRawIntBits(n) & 0xffffffffL);
    }

    /** The value of a packed TextUnit (NaN when unspecified). */
    public static float spValue(long textUnit) {
        return textUnit >>> 32 == 0 ? Float.NaN : Float.intBitsToFloat((int) textUnit);
    }
}
