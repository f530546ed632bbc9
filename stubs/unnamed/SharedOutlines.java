/*
 * Stand-in for the invented name R8 gave to merged outlined helpers: a string concatenation, and
 * Compose's inlined "set the composite key hash" Layout step (see MiscUtils).
 */
package unnamed;

public final class SharedOutlines {
    private SharedOutlines() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static void updateKeyHash(int keyHash, Object composer, Object setter, Object applier) {
        MiscUtils.setCompositeKeyHash(keyHash, composer, setter, applier);
    }
}
