/*
 * Stand-in for kotlin.ranges.IntProgression (first, last, step) under the invented name the
 * callers use; IntSpan is the one full class.
 */
package unnamed;

public class IntStepSpan extends IntSpan {
    public IntStepSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
