/*
 * Stand-in for the invented name R8 gave to merged Compose helpers as SpeakerSettingsContent calls
 * them: RectangleShape and Composer.materialize.
 */
package unnamed;

public final class UiKit {
    public static final ShapeSpec PLAIN_SHAPE = Surfaces.RECTANGLE;

    private UiKit() {
    }

    public static UiModifier materialize(Object composer, UiModifier modifier) {
        return ComposeSupport.materializeModifier(composer, modifier);
    }
}
