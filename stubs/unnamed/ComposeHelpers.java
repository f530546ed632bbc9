/*
 * Stand-in for the invented name R8 gave to merged helpers as SpeakerSettingsContent calls them:
 * Compose's inlined "set the composite key hash" Layout step, and an R8-outlined string template
 * "prefix${number}suffix".
 */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int keyHash, Object composer, Object setter, Object applier) {
        MiscUtils.setCompositeKeyHash(keyHash, composer, setter, applier);
    }

    public static String joinNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** applyKeyHash under the name SoundSettingsScreen calls. */
    public static void updateKeyHash(int keyHash, Object composer, Object setter, Object applier) {
        MiscUtils.setCompositeKeyHash(keyHash, composer, setter, applier);
    }

    /** The string template "prefix${number}". */
    public static String concat(String prefix, int number) {
        return prefix + number;
    }
}
