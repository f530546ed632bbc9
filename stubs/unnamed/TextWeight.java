/*
 * Stands in for Jetpack Compose's FontWeight under the name SpeakerSettingsContent uses:
 * STRONG is SemiBold (600), REGULAR Normal (400); a FontWeights.
 */
package unnamed;

public final class TextWeight extends FontWeights {
    public static final TextWeight STRONG = new TextWeight(600);
    public static final TextWeight REGULAR = new TextWeight(400);

    public TextWeight(int weight) {
        super(weight);
    }
}
