/*
 * Stands in, under the invented name PlaylistContent calls, for Jetpack Compose's inlined
 * updateCompositeKeyHash step: the key hash written to the node.
 */
package unnamed;

public final class StringJoiner {
    private StringJoiner() {
    }

    public static void setKeyHash(int keyHash, Object composer, Object setter, Object applier) {
        NodeUpdater.set(setter, composer, keyHash);
    }
}
