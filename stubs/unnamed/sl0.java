/*
 * Stand-in for kotlin.ranges.IntRange under another invented (R8) name; IntSpan is the full class.
 */
package unnamed;

public class sl0 extends IntSpan {
    public sl0(int first, int last, int step) {
        super(first, last, step);
    }
}
