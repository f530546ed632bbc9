/*
 * Stands in for Jetpack Compose's Modifier.Companion: the empty modifier every chain starts from.
 */
package unnamed;

public class ModifierRoot implements UiModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    /** The same empty modifier under the name SpeakerSettingsContent reads. */
    public static final ModifierRoot EMPTY = INSTANCE;

    private ModifierRoot() {
    }
}
