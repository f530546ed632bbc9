/*
 * Removes the last few slots of the current group, with the count read from the frame. Each
 * removed value is first sent to forget if it is a RememberObserver, or deactivated if it is
 * Deactivatable. The range is then removed, and the insert index is pulled back by the count if it
 * lies at or after the group's first slot.
 */
package unnamed;

public final class RemoveSlotOperation extends BaseOperation {
    public static final RemoveSlotOperation INSTANCE = new RemoveSlotOperation(1, 0, 2);

    @Override
        public final void apply(Frame frame, Sink sink, Extras extras, Depth depth, Flags flags) {
            int i = frame.getInt(0);
            int i2 = extras.groupIndex;

            int dataIndex = extras.dataIndex(i2);
        int slotStart = extras.slotStart(extras.groups, dataIndex);
            int dataIndex2 = extras.dataIndex(i2 + 1);
        int endGroup = extras.findEndGroup(extras.groups, dataIndex2);
            // The start is clamped to the group's first slot, so a count larger than the group
            // notifies only the group's own slots. Example: with slots from 4 to 10 and a count of
            // 3, slots 7, 8 and 9 are notified.
            for (int max = Math.max(slotStart, endGroup - i); max < endGroup; max++) {
                Object obj = extras.slots[extras.physicalIndex(max)];
                if (obj instanceof RememberObserver) {
                    depth.recordForget((RememberObserver) obj);
                } else if (obj instanceof Deactivatable) {
                    ((Deactivatable) obj).deactivate();
                }
            }
            if (i <= 0) {
                Invariants.fail("Check failed");
            }
            int i3 = extras.groupIndex;
            int dataIndex3 = extras.dataIndex(i3);
            int slotStart2 = extras.slotStart(extras.groups, dataIndex3);
            int dataIndex4 = extras.dataIndex(i3 + 1);
            // The removal starts at the slot end minus the count, which must not fall before the
            // group's first slot. In the example above it starts at 7 and removes 3 slots.
            int endGroup2 = extras.findEndGroup(extras.groups, dataIndex4) - i;
            if (endGroup2 < slotStart2) {
                Invariants.fail("Check failed");
            }
            extras.removeRange(endGroup2, i, i3);
            int i4 = extras.insertIndex;
            // The insert index moves by the full count whenever it is at or after the group's
            // first slot. In the example, 12 becomes 9.
            if (i4 >= slotStart2) {
                extras.insertIndex = i4 - i;
            }
    }

    public RemoveSlotOperation(int minArgs, int maxArgs, int flags){
        super(minArgs,maxArgs,flags);
    }
}
