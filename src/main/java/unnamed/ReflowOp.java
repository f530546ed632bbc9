/*
 * Moves the extras cursor forward to the group that holds a given node and stores a count in a
 * Cell. The count covers what lies between the nearest enclosing node group and the target. It
 * first scans from just after that node group up to the start position, then keeps walking to the
 * target, entering groups that contain it and adding the result of skip() for groups it passes
 * over. Whenever a node group is met, the count resets to zero.
 */
package unnamed;

public final class ReflowOp extends BaseOperation {
    public static final ReflowOp DEFAULT = new ReflowOp(0, 2, 1);

    public ReflowOp(int minArgs, int maxArgs, int defaults) {
        super(minArgs, maxArgs, defaults);
    }

    @Override
    public final void apply(Frame frame, Sink sink, Extras extras, Depth depth, Flags flags) {
        Cell cell = (Cell) frame.objectArg(0);
        int target = extras.indexOf((Node) frame.objectArg(1));
        // The target must lie strictly after the current position; an equal or earlier index fails
        // the check.
        if (extras.current >= target) {
            Checks.fail("Check failed");
        }
        Ops.advanceTo(extras, sink, target);
        int start = extras.current;
        int index = extras.parent;
        // Climbs parents until a node group is found; index becomes -1 when there is none, so
        // after the increment the scan starts at group 0.
        while (index >= 0 && !extras.isNode(index)) {
            index = extras.parentOf(extras.groups, index);
        }
        index++;
        int count = 0;
        while (index < start) {
            if (extras.isWithin(start, index)) {
                if (extras.isNode(index)) {
                    count = 0;
                }
                index++;
            } else {
                // A node group counts as one; any other group adds the low 26 bits of the second
                // of its five ints, then is skipped whole using its size.
                count += extras.isNode(index) ? 1 : extras.groups[(extras.addressOf(index) * 5) + 1] & 67108863;
                index += extras.sizeOf(index);
            }
        }
        while (true) {
            index = extras.current;
            if (index >= target) {
                break;
            } else if (extras.isWithin(target, index)) {
                int group = extras.current;
                // Bit 30 of that same field marks a group whose node is pushed to the sink, and
                // the count restarts from there.
                if (group < extras.end && (extras.groups[(extras.addressOf(group) * 5) + 1] & 1073741824) != 0) {
                    sink.push(extras.nodeAt(extras.current));
                    count = 0;
                }
                extras.enter();
            } else {
                count += extras.skip();
            }
        }
        if (index != target) {
            Checks.fail("Check failed");
        }
        cell.value = count;
    }
}
