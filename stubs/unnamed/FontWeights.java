/*
 * Stands in for Jetpack Compose's FontWeight (R8 merged its companion's constants into this
 * class): a weight from 1 to 1000; bold is 700.
 */
package unnamed;

public class FontWeights {
    public static final FontWeights BOLD = new FontWeights(700);

    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
