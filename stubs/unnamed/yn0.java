/*
 * Stand-in for kotlin.ranges.IntRange under an R8 name the callers use; IntSpan is the one full
 * class (a kotlin IntProgression), this name adds the R8 field names f (first), g (last) and h
 * (step).
 */
package unnamed;

public final class yn0 extends IntSpan {
    public final int f;
    public final int g;
    public final int h;

    public yn0(int first, int last, int step) {
        super(first, last, step);
        this.f = this.first;
        this.g = this.last;
        this.h = this.step;
    }
}
