/*
 * Stands in for kotlin.ranges.IntRange (first..last step) under the name SoundSettingsScreen
 * builds for a slider's range; IntSpan is the full class.
 */
package unnamed;

public class SliderRange extends IntSpan {
    public SliderRange(int first, int last, int step) {
        super(first, last, step);
    }
}
