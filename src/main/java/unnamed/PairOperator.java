/*
 * Operation that puts the first two values of the stack frame into the sink as a pair and ignores
 * the other arguments.
 */
package unnamed;

public final class PairOperator extends BaseOperation {
    public static final PairOperator DEFAULT_ATTRIBUTE = new PairOperator(2, 0, 2);

    public PairOperator(int type, int minValueCount, int maxValueCount) {
        super(type, minValueCount, maxValueCount);
    }

    @Override
    public final void apply(Frame stackFrame, Sink measure, Extras extras, Depth measure2, Flags measure3) {
        measure.put(stackFrame.valueAt(0), stackFrame.valueAt(1));
    }
}
