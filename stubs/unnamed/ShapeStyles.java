/*
 * Stands in for Jetpack Compose's CircleShape under the holder name SoundSettingsScreen reads for
 * its weekday chips.
 */
package unnamed;

public final class ShapeStyles {
    public static final RoundedShape CHIP = CornerShapes.CIRCLE;

    private ShapeStyles() {
    }
}
