/*
 * Stands in for Jetpack Compose's Composer.materialize under the invented name SettingsContent
 * calls; hands on to ComposeSupport.
 */
package unnamed;

public final class Support {
    private Support() {
    }

    public static UiModifier materializeModifier(Object composer, UiModifier modifier) {
        return ComposeSupport.materializeModifier(composer, modifier);
    }
}
