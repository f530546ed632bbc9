/*
 * Stand-in for kotlin.ranges.IntRange under the invented name the callers use (IntRange is final,
 * so this extends its base, kotlin's IntProgression); first, last and step are also fields here,
 * as the callers read them. EMPTY is IntRange.EMPTY (1..0).
 */
package unnamed;

import kotlin.ranges.IntProgression;

public class IntSpan extends IntProgression {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
        // IntProgression normalises last to the final element actually reached.
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }
}
