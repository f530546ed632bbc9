/*
 * Stands in for Jetpack Compose helpers under the holder name SoundSettingsScreen calls:
 * Composer.materialize(modifier) and RectangleShape (the default shape of Modifier.background).
 */
package unnamed;

public final class ModifierUtils {
    public static final ShapeSpec DEFAULT_SHAPE = Surfaces.RECTANGLE;

    private ModifierUtils() {
    }

    public static UiModifier materialize(Object composer, Modifier modifier) {
        return ComposeSupport.materializeModifier(composer, (UiModifier) modifier);
    }
}
