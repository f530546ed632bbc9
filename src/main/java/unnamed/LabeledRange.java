/*
 * Pairs a label with two LabeledValues, one named by the label and one by the label plus "
 * maximum", e.g. "Volume" gives "Volume maximum"; toString returns the bare label.
 */
package unnamed;

public final class LabeledRange implements Labeled {
    public final String label;
    public final LabeledValue value;
    public final LabeledValue maxValue;

    public LabeledRange(String str) {
        this.label = str;
        this.value = new LabeledValue(str);
        // A null label throws here from concat.
        this.maxValue = new LabeledValue(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
