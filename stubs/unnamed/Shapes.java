/*
 * Stands in for Jetpack Compose's CircleShape under the invented holder name SpeakerSettingsContent
 * reads.
 */
package unnamed;

public final class Shapes {
    public static final RoundedShape CIRCLE = CornerShapes.CIRCLE;

    private Shapes() {
    }
}
