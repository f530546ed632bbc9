/*
 * Stand-in for string-template and node-update helpers R8 merged under one name: l and k build
 * "prefix" + n (+ "suffix"); s writes a node's key hash (SharedOutlines.updateKeyHash).
 */
package unnamed;

public final class m42 {
    private m42() {
    }

    public static String l(String prefix, int value) {
        return prefix + value;
    }

    public static String k(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void s(int keyHash, Object composer, Object setter, Object applier) {
        SharedOutlines.updateKeyHash(keyHash, composer, setter, applier);
    }
}
