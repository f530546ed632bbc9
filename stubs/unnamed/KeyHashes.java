/*
 * Stands in for Jetpack Compose's inlined "set the composite key hash" Layout step under the
 * invented name SettingsContent calls; hands on to MiscUtils.
 */
package unnamed;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void setKeyHash(int keyHash, Object composer, Object setter, Object applier) {
        MiscUtils.setCompositeKeyHash(keyHash, composer, setter, applier);
    }
}
