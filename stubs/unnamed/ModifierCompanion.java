/*
 * Stands in for Jetpack Compose's Modifier.Companion (the empty modifier) under the holder name
 * SoundSettingsScreen reads.
 */
package unnamed;

public final class ModifierCompanion {
    public static final ModifierRoot INSTANCE = ModifierRoot.INSTANCE;

    private ModifierCompanion() {
    }
}
